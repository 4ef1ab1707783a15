/*
 * Shows calories burned and step count from a FitnessViewModel as two equal-width cards side by
 * side. MonitorStepsAndCalories gets the view model from Hilt and passes it to ContentScreen,
 * which lays out CaloriesCard and then StepsCard in a padded Row; the preview passes null instead.
 * Each card collects its own flow with lifecycle awareness, shows "--" until the first emission,
 * and uses a fixed "10" when rendered in preview mode. Both cards use the same layout: a
 * gradient-filled rounded card with a translucent circle holding the number and unit, plus an icon
 * and a bold label on the far side.
 */
package com.quavovan.presentation.feature.home.fitnessCard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quavovan.R
import com.quavovan.presentation.feature.common.FarsiText
import com.quavovan.presentation.feature.common.isPreviewMode

/**
 * The RowScope receiver is required for Modifier.weight, so this card can only be placed inside a
 * Row, where it shares width equally with other weight(1f) siblings.
 */
@Composable
fun RowScope.CaloriesCard(model: FitnessViewModel?) {
    val isPreviewMode = isPreviewMode()
    // In preview mode the view model is never read. Otherwise the safe-call chain lets a null
    // model pass without throwing and yields null.
    val calories =
        if (isPreviewMode) {
            "10"
        } else {
            // The flow is collected only while the lifecycle is at least STARTED, and "--" is
            // shown until it emits; reading value ties recomposition to each new emission.
            model
                ?.calories
                ?.collectAsStateWithLifecycle("--")
                ?.value
        }
    // Two colour resources, lighter then darker, feed the diagonal background gradient below.
    val greenGradient =
        listOf(
            colorResource(R.color.yellow_200),
            colorResource(R.color.yellow_400),
        )
    // The container is transparent so the gradient Box inside is what shows, and weight(1f) takes
    // an equal share of the row's width.
    Card(
        modifier = Modifier.weight(1f),
        shape = RoundedCornerShape(48.dp),
        colors =
            CardDefaults.cardColors(
                containerColor = Color.Transparent,
            ),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
    ) {
        // Ending the gradient at Offset.Infinite stretches it to the bottom-right corner of the
        // drawn area, and starting at y = -1 begins it just above the top-left corner.
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(
                        brush =
                            Brush.linearGradient(
                                colors = greenGradient,
                                start = Offset(0f, -1f),
                                end = Offset.Infinite,
                            ),
                    ),
            contentAlignment = Alignment.Center,
        ) {
            // Padding is applied before fillMaxWidth, so the content fills what is left: a
            // 180dp-wide card leaves 148dp, or 180 - 8 - 24. SpaceBetween pushes the circle to the
            // start edge and the label column to the end edge.
            Row(
                modifier =
                    Modifier
                        .padding(start = 8.dp, end = 24.dp)
                        .padding(vertical = 8.dp)
                        .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This is a fixed 72dp circle with no elevation, and its transparent container
                // lets the half-white Box inside sit over the gradient.
                Card(
                    Modifier.size(72.dp),
                    shape = CircleShape,
                    colors =
                        CardDefaults.cardColors(
                            containerColor = Color.Transparent,
                        ),
                    elevation = CardDefaults.cardElevation(defaultElevation = (0.dp)),
                ) {
                    // copy(0.5f) sets the white's alpha to 50%, so the gradient shows through the
                    // circle.
                    Box(
                        Modifier
                            .fillMaxSize()
                            .background(color = colorResource(id = R.color.white).copy(0.5f)),
                        contentAlignment = Alignment.Center,
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // The value is a nullable String, so toString turns it into text for
                            // display.
                            FarsiText(
                                text = calories.toString(),
                                color = colorResource(id = R.color.grey800),
                                fontSize = 24.sp,
                            )
                            FarsiText(
                                text = stringResource(R.string.kcal),
                                color = Color.Gray,
                                fontSize = 10.sp,
                            )
                        }
                    }
                }

                // The column right-aligns the icon and its label with 14dp between them, mirroring
                // the circle on the opposite side.
                Column(
                    verticalArrangement = Arrangement.spacedBy(14.dp),
                    horizontalAlignment = Alignment.End,
                    modifier = Modifier,
                ) {
                    // A null contentDescription leaves the icon to accessibility services as
                    // decorative; the text label next to it carries the meaning.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_fire),
                        contentDescription = null,
                        tint = colorResource(id = R.color.grey900),
                        modifier = Modifier.size(24.dp),
                    )
                    // No colour is passed here, so FarsiText's own default applies, whereas the
                    // steps label sets grey900 explicitly.
                    FarsiText(
                        text = stringResource(R.string.calories),
                        fontWeight = FontWeight.Bold,
                        fontSize = 14.sp,
                    )
                }
            }
        }
    }
}

/**
 * Both the Hilt-backed entry point and the preview share this layout, so changes here affect both;
 * the order of the calls puts calories first in the row.
 */
@Composable
private fun ContentScreen(model: FitnessViewModel?) {
    // ======= screen
    Row(
        modifier =
            Modifier
                .padding(16.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // ========= calories
        CaloriesCard(model)
        // ========== steps
        StepsCard(model)
    }
}

/**
 * By default the view model comes from Hilt, scoped to the nearest ViewModelStoreOwner; callers
 * may pass their own instance or null.
 */
@Composable
fun MonitorStepsAndCalories(model: FitnessViewModel? = hiltViewModel()) {
    ContentScreen(model)
}

/**
 * Passing null avoids building any Hilt graph in the preview, and the cards fall back to their
 * fixed preview values.
 */
@Preview(showBackground = true)
@Composable
fun MonitorStepsAndCaloriesPreview() {
    ContentScreen(null)
}

/**
 * This card has the same layout as CaloriesCard but reads stepCount, uses the walk icon, and shows
 * a literal unit label instead of a string resource.
 */
@Composable
fun RowScope.StepsCard(model: FitnessViewModel?) {
    val isPreviewMode = isPreviewMode()
    val steps =
        if (isPreviewMode) {
            "10"
        } else {
            // As with calories, "--" shows until stepCount emits, and a null model outside preview
            // yields null.
            model
                ?.stepCount
                ?.collectAsStateWithLifecycle("--")
                ?.value
        }
    val greenGradient =
        listOf(
            colorResource(R.color.yellow_200),
            colorResource(R.color.yellow_400),
        )
    Card(
        modifier = Modifier.weight(1f),
        shape = RoundedCornerShape(48.dp),
        colors =
            CardDefaults.cardColors(
                containerColor = Color.Transparent,
            ),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
    ) {
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(
                        brush =
                            Brush.linearGradient(
                                colors = greenGradient,
                                start = Offset(0f, -1f),
                                end = Offset.Infinite,
                            ),
                    ),
            contentAlignment = Alignment.Center,
        ) {
            Row(
                modifier =
                    Modifier
                        .padding(start = 8.dp, end = 24.dp)
                        .padding(vertical = 8.dp)
                        .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Card(
                    Modifier.size(72.dp),
                    shape = CircleShape,
                    colors =
                        CardDefaults.cardColors(
                            containerColor = Color.Transparent,
                        ),
                    elevation = CardDefaults.cardElevation(defaultElevation = (0.dp)),
                ) {
                    Box(
                        Modifier
                            .fillMaxSize()
                            .background(color = colorResource(id = R.color.white).copy(0.5f)),
                        contentAlignment = Alignment.Center,
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            FarsiText(
                                text = steps.toString(),
                                color = colorResource(id = R.color.grey800),
                                fontSize = 24.sp,
                            )
                            // Unlike the kcal unit, this unit text is a literal and does not come
                            // from a string resource.
                            FarsiText(
                                text = "step",
                                color = Color.Gray,
                                fontSize = 10.sp,
                            )
                        }
                    }
                }

                Column(
                    verticalArrangement = Arrangement.spacedBy(14.dp),
                    horizontalAlignment = Alignment.End,
                    modifier = Modifier,
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_walk),
                        contentDescription = null,
                        tint = colorResource(id = R.color.grey900),
                        modifier = Modifier.size(24.dp),
                    )
                    // The label colour is set explicitly here, while the calories label relies on
                    // FarsiText's default.
                    FarsiText(
                        text = stringResource(R.string.step_counter),
                        color = colorResource(id = R.color.grey900),
                        fontWeight = FontWeight.Bold,
                        fontSize = 14.sp,
                    )
                }
            }
        }
    }
}
