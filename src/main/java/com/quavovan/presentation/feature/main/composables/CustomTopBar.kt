/*
 * Draws the app's top bar as a gradient row with navigation icons on one side and a title and
 * profile image on the other, both chosen from the current navigation route. On the home route the
 * icon group shows menu, Bluetooth and notification icons. On any other route it shows a single
 * back arrow. Each tap is only passed to a callback parameter, so the caller owns navigation and
 * any state.
 */
package com.quavovan.presentation.feature.main.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quavovan.R
import com.quavovan.presentation.Screen
import com.quavovan.presentation.feature.common.CustomAsyncImage
import com.quavovan.presentation.feature.common.FarsiText

/**
 * The route is matched with toString(), so a null route becomes the text "null". That gives the
 * back-arrow branch and an empty title unless some Screen route equals that text. Every callback
 * defaults to a no-op, so an icon whose callback is not supplied does nothing when tapped.
 */
@Composable
fun CustomTopBar(
    currentRoute: String? = null,
    onMenuClick: () -> Unit = {},
    onBluetoothClick: () -> Unit = {},
    onNotificationClick: () -> Unit = {},
    onBackClick: () -> Unit = {}
) {
    // linearGradient without start or end offsets runs diagonally across the row's bounds. The two
    // colors are read from resources on each recomposition.
    val brush = Brush.linearGradient(
        colors = listOf(
            colorResource(R.color.light_blue50),
            colorResource(R.color.light_blue300)
        )
    )

    // SpaceBetween pushes the icon group to the start and the title group to the end. The 80dp
    // height minus 12dp of vertical padding on each side leaves 56dp of content height, which fits
    // the 50dp profile image.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(brush)
            .height(80.dp)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,//Always keep icons/text vertically centered
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Navigation icons
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // dynamic icons
            if (currentRoute.toString() == Screen.Home.route) {
                // A 45dp tinted rounded tile sits behind the 24dp menu icon. Only the inner icon
                // has the click modifier, so taps on the tile's margin are not handled.
                Box(
                    modifier = Modifier
                        .size(45.dp)
                        .background(
                            color = colorResource(R.color.light_blue200),
                            shape = RoundedCornerShape(12.dp)
                        ),
                    contentAlignment = Alignment.Center
                ) {

                    Icon(
                        imageVector = Icons.Default.Menu,
                        contentDescription = "Menu",
                        modifier = Modifier
                            .size(24.dp)
                            .clickable { onMenuClick() }
                    )
                }

                // At 35dp this is the largest icon in the group. Its taps go to onBluetoothClick.
                Icon(
                    painter = painterResource(id = R.drawable.ic_blutooth),
                    contentDescription = "",
                    modifier = Modifier
                        .size(35.dp)
                        .clickable { onBluetoothClick() }
                )
                // This Box has no size of its own. It wraps the 25dp icon and only centers it.
                Box(
                    contentAlignment = Alignment.Center
                ) {

                    Icon(
                        painter = painterResource(id = R.drawable.ic_notifications_enable),
                        contentDescription = "Notification",
                        modifier = Modifier
                            .size(25.dp)
                            .clickable { onNotificationClick() }
                    )
                }
            } else {
                // Every non-home route, including unknown ones, gets this 28dp back arrow wired to
                // onBackClick.
                Icon(
                    imageVector = Icons.Default.ArrowBack,
                    contentDescription = "Menu",
                    modifier = Modifier
                        .size(28.dp)
                        .clickable { onBackClick() }
                )
            }
        }

        // Title
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The branches are checked in order and the first matching route picks the title
            // string. Home and any route not listed get an empty title. maxLines = 1 keeps long
            // Farsi titles to a single line so the bar's height stays fixed.
            FarsiText(
                text = when {
                    currentRoute.toString() == Screen.Pair.route -> stringResource(R.string.serial_number_gajet)
                    currentRoute.toString() == Screen.Share.route -> stringResource(R.string.share_with_friends)
                    currentRoute.toString() == Screen.FoodLog.route -> stringResource(R.string.time_intake_food)
                    currentRoute.toString() == Screen.DrugLog.route -> stringResource(R.string.time_intake_drug)
                    currentRoute.toString() == Screen.Gadget.route -> stringResource(R.string.management_gadget)
                    currentRoute.toString() == Screen.Help.route -> stringResource(R.string.help)
                    currentRoute.toString() == Screen.Settings.route -> stringResource(R.string.glucose_alarm_settings)
                    else -> ""
                },
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1
            )

            // The placeholder and the error image both use the launcher icon, so the image area
            // shows the same picture while loading and when loading fails.
            CustomAsyncImage(
                contentDescription = "Profile Picture",
                modifier = Modifier.size(50.dp),
                placeholderId = R.drawable.ic_launcher,
                dataUrl = "",
                errorId = R.drawable.ic_launcher
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun CustomTopBarPreview() {
    MaterialTheme {
    }
}
