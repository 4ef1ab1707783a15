/*
 * Shows a swipeable series of pages built from the HelpModel list that generateHelpList returns
 * for the current context, with a row of dots below. HelpScreen creates one PagerState whose page
 * count is the list size and hands it to both the pager and the Footer, so swiping moves the
 * highlighted dot. Each page is drawn by ViewPagerItem: one or two icons sit above a bold title
 * and a description laid out right to left.
 */
package com.quavovan.presentation.feature.help

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.quavovan.R
import com.quavovan.presentation.feature.common.FarsiText

/**
 * Renders HelpScreen with a background in the IDE preview so the whole pager and dots can be
 * checked without running the app.
 */
@Composable
@Preview(showBackground = true)
fun OnBoardingScreenPreview() {
    HelpScreen()
}


@Composable
fun HelpScreen() {
    // The pager and the footer both take their page count from this list's size.
    val helps = generateHelpList(LocalContext.current)
    val pageCount = helps.size
    // rememberPagerState keeps the current page across recompositions; it starts on page 0 with no
    // partial offset.
    val state = rememberPagerState(initialPage = 0, initialPageOffsetFraction = 0.0f, pageCount = {
        pageCount
    })
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(32.dp))
        // weight(1f) gives the pager all height left after the 32dp spacer and the footer.
        HorizontalPager(state, helps, Modifier.weight(1f))
        Footer(
            helps.size,
            state,
            modifier = Modifier.padding(vertical = 16.dp)
        )
    }

}

/**
 * Shares its name with the foundation pager, but the call below passes pageSize and other
 * parameters this wrapper lacks, so it resolves to the library composable.
 */
@Composable
private fun HorizontalPager(
    state: PagerState,
    helps: List<HelpModel>,
    modifier: Modifier = Modifier
) {
    // PageSize.Fill makes each page the full pager width. The index i is used directly on helps,
    // which holds only because the pager's count comes from the same list.
    HorizontalPager(
        state = state,
        modifier = modifier.fillMaxWidth(),
        pageSize = PageSize.Fill,
        pageSpacing = 16.dp,
        verticalAlignment = Alignment.Top
    ) { i ->
        ViewPagerItem(helps[i])
    }
}


@Composable
private fun Footer(
    size: Int,
    state: PagerState,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // One dot per page: with 3 pages and currentPage 1, the middle dot gets light_blue800 and
        // the other two green500.
        repeat(size) {
            val color = if (it == state.currentPage)
                colorResource(id = R.color.light_blue800)
            else
                colorResource(id = R.color.green500)
            // Padding is applied before background, so each 20dp slot shows a 12dp circle (20 − 2
            // × 4) with gaps between dots.
            Box(
                modifier = Modifier
                    .size(20.dp)
                    .padding(4.dp)
                    .background(
                        color = color,
                        shape = CircleShape
                    )
            )
        }
    }
}

/**
 * model.icons must hold at least one entry, or icons[0] throws.
 */
@Composable
private fun ViewPagerItem(model: HelpModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 0.2f and 0.8f weights split the page height 1:4 between the icon row and the text
        // column.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentWidth()
                .weight(0.2f),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // ContentScale.None draws the drawable at its own size, centred in a square box. With
            // two icons, weight(1f) splits the row width evenly.
            Image(
                painter = painterResource(model.icons[0]),
                contentDescription = null,
                modifier = Modifier
                    .weight(1f)
                    .padding(8.dp)
                    .aspectRatio(1f),
                contentScale = ContentScale.None
            )

            // A second icon is drawn only if present; entries past index 1 are never shown.
            if (model.icons.size > 1)
                Image(
                    painter = painterResource(model.icons[1]),
                    contentDescription = null,
                    modifier = Modifier
                        .weight(1f)
                        .padding(8.dp)
                        .aspectRatio(1f),
                    contentScale = ContentScale.None
                )

        }

        Column(
            modifier = Modifier.weight(0.8f),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            FarsiText(
                model.title,
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(id = R.color.grey800),
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(16.dp))
            // Only the description gets right-to-left layout; the centred title looks the same in
            // either direction.
            CompositionLocalProvider(value = LocalLayoutDirection provides LayoutDirection.Rtl) {
                FarsiText(
                    model.description,
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(id = R.color.grey800),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
