/*
 * Shows an onboarding flow as a horizontal pager with one page per item, built from the current
 * context, above a footer of dot indicators and an action control. OnBoardingScreen builds the
 * item list and creates one PagerState sized to it. It passes that same state to both the pager
 * and the footer, so the highlighted dot and the choice of button follow the visible page. On
 * every page but the last, the footer icon animates to the next page. On the last page it is
 * replaced by a button that calls onNavigateToMain, the screen's only call to that callback.
 */
package com.quavovan.presentation.feature.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.quavovan.R
import com.quavovan.presentation.feature.common.FarsiText
import com.quavovan.presentation.model.OnBoardingModel
import com.quavovan.presentation.model.generateOnBoardingList

import kotlinx.coroutines.launch

/**
 * Main onboarding screen composable
 */
@Composable
fun OnBoardingScreen(
    onNavigateToMain: () -> Unit
) {
    val context = LocalContext.current
    // The list is not remembered, so it is rebuilt on each recomposition; the pager and dots read
    // their count from it.
    val onBoardings = generateOnBoardingList(context)
    val pageCount = onBoardings.size
    // The page count is captured in the lambda, so with three items the valid page indices are 0
    // to 2.
    val state = rememberPagerState { pageCount }
    
    // With bottom arrangement, the pager's weight takes whatever height the footer and the 44dp
    // spacer leave over.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalPager(state, onBoardings)
        Footer(pageCount, state, onNavigateToMain)
        Spacer(modifier = Modifier.height(44.dp))
    }
}

/**
 * Pager showing one onboarding page per item
 */
@Composable
private fun ColumnScope.HorizontalPager(
    state: PagerState,
    onBoardings: List<OnBoardingModel>
) {
    // Fully qualified because this private function has the same name as the library's pager; an
    // unqualified call would resolve to itself and recurse. The weight modifier is reachable only
    // because the function is a ColumnScope extension.
    androidx.compose.foundation.pager.HorizontalPager(
        state = state,
        modifier = Modifier.weight(1F),
        pageSpacing = 16.dp,
        verticalAlignment = Alignment.Bottom
    ) { page ->
        ViewPagerItem(onBoardings[page])
    }
}

/**
 * Onboarding page item composable
 */
@Composable
private fun ViewPagerItem(model: OnBoardingModel) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // model.icon must be a drawable resource id that painterResource can load, or this
        // composable fails.
        val img = painterResource(model.icon)
        // aspectRatio(1F) with matchHeightConstraintsFirst false sizes the square from the width:
        // on a 360dp-wide page, 45dp padding on each side leaves a 270dp square.
        Image(
            painter = img,
            contentDescription = null,
            modifier = Modifier
                .padding(45.dp)
                .fillMaxWidth()
                .aspectRatio(1F, false),
            contentScale = ContentScale.FillHeight
        )
        
        Spacer(modifier = Modifier.height(32.dp))
        
        FarsiText(
            text = model.text,
            color = colorResource(R.color.grey800),
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp)
        )
        
        Spacer(modifier = Modifier.height(32.dp))
    }
}

/**
 * Footer with page indicators and skip/start button
 */
@Composable
private fun ColumnScope.Footer(
    pageCount: Int,
    state: PagerState,
    onNavigateToMain: () -> Unit
) {
    val scope = rememberCoroutineScope()
    
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(64.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Page indicators
        Row(
            Modifier
                .padding(start = 32.dp)
                .align(Alignment.CenterStart),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Draws one dot per page; the dot whose index equals state.currentPage gets the darker
            // green, so with four pages on page 1 the second dot is highlighted.
            repeat(pageCount) { iteration ->
                val color = if (iteration == state.currentPage) {
                    colorResource(R.color.green800)
                } else {
                    colorResource(R.color.green500)
                }
                Box(
                    modifier = Modifier
                       .size(12.dp)
                       .background(color, CircleShape)
                )
            }
            
        }

        // Skip or start button
        Box(
            modifier = Modifier.align(Alignment.CenterEnd),
            contentAlignment = Alignment.TopStart
        ) {
            // pageCount - 1 is the last index. With pageCount 0 the comparison is against -1 and
            // is always true, so the skip icon shows.
            if (state.currentPage != pageCount - 1) {
                Icon(
                    painter = painterResource(R.drawable.ic_skip),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 32.dp)
                        .size(45.dp)
                        .clickable {
                            // animateScrollToPage suspends, so it runs in the scope from
                            // rememberCoroutineScope, which is cancelled when Footer leaves
                            // composition.
                            scope.launch {
                                // Advances exactly one page; the last page never reaches this,
                                // because the icon is not shown there.
                                state.animateScrollToPage(state.currentPage + 1)
                            }
                        },
                    tint = colorResource(R.color.light_blue400)
                )
            } else {
                // Shown only while the current page is the last index, so navigation can only
                // start from the final page.
                StartRegisterButton(onNavigateToMain)
            }
        }
    }
}

/**
 * Start registration button
 */
@Composable
fun StartRegisterButton(onNavigateToMain: () -> Unit) {
    // The fixed 180x64dp box has only its start corners rounded, so it reads as a tab meeting the
    // end edge where Footer aligns it.
    Box(
        modifier = Modifier
            .size(width = 180.dp, height = 64.dp)
            .background(
                colorResource(R.color.green600),
                RoundedCornerShape(topStart = 48.dp, bottomStart = 48.dp)
            )
            .clickable(onClick = onNavigateToMain),
        contentAlignment = Alignment.Center
    ) {
        FarsiText(
            text = stringResource(R.string.start_register),
            color = colorResource(R.color.green1000),
            fontSize = 18.sp,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp)
        )
    }
}

/**
 * Preview for OnBoardingScreen
 */
@Preview(showBackground = true)
@Composable
fun OnBoardingScreenPreview() {
    // The empty callback means tapping the start button does nothing in the preview.
    OnBoardingScreen(onNavigateToMain = {})
}
