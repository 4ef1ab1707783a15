/*
 * Builds a navigation drawer that shows the signed-in user's name and avatar, three menu entries
 * and a logout entry. The drawer takes 60% of the screen width. Its header reads the user from
 * DrawerViewModel. The three menu entries only pass a DrawerAction to the caller's
 * onActionSelected. Logout, and the token check run once on first composition, both go through
 * exist, which stops the monitoring services, clears stored data and restarts the activity. A flag
 * on the view model makes that teardown run at most once.
 */
package com.quavovan.presentation.feature.main.composables

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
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
import com.quavovan.BuildConfig
import com.quavovan.presentation.feature.common.CustomAsyncImage
import com.quavovan.presentation.feature.common.FarsiText
import com.quavovan.presentation.feature.common.reloadActivity
import com.quavovan.presentation.feature.main.model.DrawerAction
import com.quavovan.presentation.feature.main.viewModel.DrawerViewModel
import com.quavovan.services.ActivityMonitoringService
import com.quavovan.services.BloodSugarMonitoringService

@Composable
fun Drawer(
    viewModel: DrawerViewModel = hiltViewModel(),
    onActionSelected: (DrawerAction) -> Unit = {}
) {
    val context = LocalContext.current
    // Scales with the current screen width, so a 400dp-wide screen gives a 240dp drawer.
    val drawerWidth = LocalConfiguration.current.screenWidthDp.dp * 0.6f
    // Log out when no stored token exists
    LaunchedEffect(Unit) { viewModel.checkExistToken { exists -> if (!exists) exist(viewModel, context) } }
    Surface {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .width(drawerWidth)
                .background(Brush.verticalGradient(listOf(Color(0xFFF4F6FA), Color(0xFFEAEFF5))))
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            Row(
                modifier = Modifier.padding(top = 40.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Starts as null until the user flow first emits, and collection pauses while the
                // lifecycle is below STARTED; the name then falls back to an empty string.
                val userState = viewModel.user.collectAsStateWithLifecycle(null)
                FarsiText(userState.value?.name ?: "", fontSize = 16.sp, fontWeight = FontWeight.Bold)
                Spacer(modifier = Modifier.width(8.dp))
                // trimEnd removes every trailing slash from the base URL before the avatar path is
                // appended, so the two join without a doubled separator; the avatar drawable
                // serves as the placeholder and error image.
                CustomAsyncImage(
                    "Profile Picture",
                    Modifier
                        .size(64.dp)
                        .aspectRatio(1f)
                        .clip(CircleShape),
                    R.drawable.ic_avatar, BuildConfig.BaseUrl.trimEnd('/') + userState.value?.avatarUrl,
                    R.drawable.ic_avatar
                )
            }
            MakeLine()
            Spacer(modifier = Modifier.height(32.dp))
            // Spaces the three navigation entries 32dp apart and aligns them to the end edge,
            // matching the header row.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(32.dp),
                horizontalAlignment = Alignment.End
            ) {
                // Each of these entries only reports its action upward; the caller decides what to
                // open, and the drawer does not close itself.
                MenuItem(R.drawable.ic_person, stringResource(R.string.user_information)) {
                    onActionSelected(DrawerAction.USER_INFO)
                }
                MenuItem(R.drawable.ic_bluetooth, stringResource(R.string.gajets)) {
                    onActionSelected(DrawerAction.DEVICES)
                }
                MenuItem(R.drawable.ic_settings, stringResource(R.string.settings)) {
                    onActionSelected(DrawerAction.SETTINGS)
                }
            }
            // Takes all remaining height in the column, which pins the logout entry near the
            // bottom whatever the screen height.
            Spacer(modifier = Modifier.weight(1f))
            // Unlike the entries above, logout is handled here rather than passed to
            // onActionSelected.
            MenuItem(R.drawable.ic_logout, stringResource(R.string.exit)) {
                exist(viewModel, context)
            }
            Spacer(modifier = Modifier.height(60.dp))
        }
    }
}

@Composable
private fun MakeLine() {
    // A 1dp divider whose horizontal gradient fades from fully transparent at both ends to 70%
    // black; the two equal middle stops keep the centre third at full strength.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 16.dp)
            .height(1.dp)
            .background(
                Brush.horizontalGradient(
                    colors = listOf(
                        colorResource(R.color.black).copy(alpha = 0f),
                        colorResource(R.color.black).copy(alpha = 0.7f),
                        colorResource(R.color.black).copy(alpha = 0.7f),
                        colorResource(R.color.black).copy(alpha = 0f)
                    )
                )
            )
    )
}

@Composable
fun MenuItem(@DrawableRes icon: Int, text: String, onClick: () -> Unit) {
    // Modifier order matters: clip comes before clickable, so the press ripple is cut to the
    // circle shape, and clickable comes after the vertical padding, so the touch area excludes
    // those 8dp above and below.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .background(Color.Transparent)
            .clip(CircleShape)
            .padding(vertical = 8.dp)
            .clickable { onClick() },
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Text precedes the icon and the row is arranged to the end, so the icon sits at the outer
        // edge with the label to its left.
        FarsiText(text, fontSize = 16.sp, color = Color.Black)
        Spacer(modifier = Modifier.width(12.dp))
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = Color.Gray
        )
    }
}

/**
 * Renders Drawer with its default view model and the no-op action handler.
 */
@Preview(showBackground = true)
@Composable
fun SidebarMenuPreview() {
    Drawer()
}

// Stops the monitoring services, clears the stored session and restarts the activity
private fun exist(viewModel: DrawerViewModel, context: Context) {
    // Both the missing-token check and the logout tap can reach here; the flag lives on the view
    // model, so it survives recomposition and blocks a second teardown and reload.
    if (viewModel.isReloadActivity) return
    viewModel.isReloadActivity = true
    // The services are stopped before the token and devices are cleared.
    context.stopService(Intent(context, ActivityMonitoringService::class.java))
    context.stopService(Intent(context, BloodSugarMonitoringService::class.java))
    viewModel.clearToken()
    viewModel.clearDevices()
    (context as Activity).reloadActivity()
    // The cast on the previous line smart-casts context to Activity, so finish() closes the
    // current instance after reloadActivity is called.
    context.finish()
}
