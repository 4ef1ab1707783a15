/*
 * Builds the main shell of the app: a modal navigation drawer that wraps a Scaffold, whose top
 * bar, curved bottom navigation and navigation host all share one NavHostController. The short
 * route of the current back-stack entry decides which bars show, whether the drawer may open and
 * what the top bar's back action does. A saveable selectedItem tracks the bottom tab, and it is
 * reset to HOME wherever navigateToHome runs. An effect reacts once to an "OPEN_NOTIFICATIONS"
 * intent action, and a destination listener closes the drawer.
 */
package com.quavovan.presentation.feature.main.composables

import android.annotation.SuppressLint
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.quavovan.presentation.MainNavigation
import com.quavovan.presentation.Screen
import com.quavovan.presentation.feature.main.BottomNavigationItem
import com.quavovan.presentation.feature.main.model.DrawerAction
import com.quavovan.presentation.feature.main.topLevelRoutes
import com.quavovan.ui.theme.HealthTheme
import kotlinx.coroutines.launch

@SuppressLint("RestrictedApi")
@Composable
fun MainScreen() {

    val navController = rememberNavController()
    val context       = LocalContext.current
    // rememberSaveable keeps the tab across configuration changes. Its ordinal is used as the
    // index into both the bottom bar items and topLevelRoutes, so the enum order must match the
    // order of topLevelRoutes.
    var selectedItem  by rememberSaveable { mutableStateOf(BottomNavigationItem.HOME) }

    val drawerState   = rememberDrawerState(DrawerValue.Closed)
    val scope         = rememberCoroutineScope()
    // Type-safe destinations are routed by serial name ("com.quavovan.presentation.Screen.Home");
    // the part after "Screen." is the short route that Screen and the top bar compare against.
    val currentRoute  = navController.currentBackStackEntryAsState().value?.destination?.route?.substringAfter("presentation.Screen.")
    // A null route becomes the text "null" here, so the startsWith checks below compare against
    // that text instead of failing.
    val routeString   = currentRoute.toString()
    val isHome        = routeString.startsWith(Screen.Home.route)
    val hideBottomBar = routeString.startsWith(Screen.ChartDetail.route) || routeString.startsWith(
        Screen.BarcodeScanner.route)
    // ChartDetail and BarcodeScanner are matched by prefix, so routes with trailing arguments
    // still hide the bar. Profile must match exactly.
    val hideTopBar    = routeString.startsWith(Screen.ChartDetail.route) || routeString == Screen.Profile.route ||
            routeString.startsWith(Screen.BarcodeScanner.route)

    // Keyed on Unit, this runs when MainScreen enters composition. Clearing the action afterwards
    // stops a later run with the same activity intent from pushing Notification a second time.
    LaunchedEffect(Unit) {
        val activity = context as? ComponentActivity
        val intent = activity?.intent
        if (intent?.action == "OPEN_NOTIFICATIONS") {
            navController.navigate(Screen.Notification)
            activity?.intent?.action = null
        }
    }

    // Close the drawer whenever navigation lands on the home screen
    DisposableEffect(navController) {
        val callback = NavController.OnDestinationChangedListener { _, destination, _ ->
            if (destination.route?.substringAfter("presentation.Screen.")?.startsWith(Screen.Home.route) == true) scope.launch { drawerState.close() }
        }
        navController.addOnDestinationChangedListener(callback)
        onDispose { navController.removeOnDestinationChangedListener(callback) }
    }

    // The drawer close is launched and not awaited, so navigation starts while the drawer animates
    // shut. Only USER_INFO switches the tab and uses tab-style options. DEVICES and SETTINGS are
    // simply pushed onto the stack.
    fun handleDrawerAction(action: DrawerAction) {
        scope.launch { drawerState.close() }
        when (action) {
            DrawerAction.USER_INFO -> navController.navigate(Screen.Profile) {
                selectedItem   = BottomNavigationItem.PROFILE
                popUpTo(Screen.Home) { saveState = true }
                launchSingleTop = true
                restoreState    = true
            }
            DrawerAction.DEVICES -> navController.navigate(Screen.Gadget)
            DrawerAction.SETTINGS-> navController.navigate(Screen.Settings)
        }
    }

    val scaffoldContent: @Composable () -> Unit = {
        Scaffold(
            modifier   = Modifier.statusBarsPadding(),
            topBar     = {
                if (!hideTopBar) {
                    CustomTopBar(
                        currentRoute, {
                            // The menu action opens the drawer only on Home, which matches
                            // gestures being enabled only there.
                            if (isHome) scope.launch { drawerState.open() } },
                            { navController.navigate(Screen.Share) }, { navController.navigate(Screen.Notification) },
                    ) { if (navController.currentBackStack.value.size == 3
                        && selectedItem != BottomNavigationItem.HOME
                    ) {
                        // With exactly three back-stack entries and a non-Home tab selected, back
                        // returns to Home and resets the tab. Otherwise it pops one entry.
                        selectedItem = navigateToHome(navController)
                    } else {
                        navController.popBackStack()
                    }
                    }
                }
            },
            bottomBar  = {
                if (!hideBottomBar) {
                    // On each selection, the tab state is updated before navigating. Popping up to
                    // Home with saveState and restoreState keeps Home beneath the chosen tab and
                    // brings back that tab's earlier stack, while launchSingleTop avoids a
                    // duplicate when the tab is already on top.
                    CurvedBottomNavigation(
                        items            = topLevelRoutes.map { it.icon },
                        selectedIndex    = selectedItem.ordinal,
                        onItemSelected   = { index ->
                            selectedItem = BottomNavigationItem.entries[index]
                            navController.navigate(topLevelRoutes[index].route) {
                                popUpTo(Screen.Home) { saveState = true }
                                launchSingleTop = true
                                restoreState    = true
                            }
                        }
                    )
                }
            }
        ) { innerPadding ->
            HealthTheme {
                // MainNavigation receives a callback that returns to Home and resets the selected
                // tab in the same step.
                MainNavigation(navController, innerPadding) { selectedItem = navigateToHome(navController) }
            }
        }
    }

    // The drawer can only be swiped open on Home; on ChartDetail its content is not composed at all.
    ModalNavigationDrawer(
        drawerContent = { if (!routeString.startsWith(Screen.ChartDetail.route)) { Drawer { handleDrawerAction(it) } } },
        drawerState   = drawerState,
        gesturesEnabled = isHome,
        content       = scaffoldContent
    )

}

@Composable
@Preview(showBackground = true)
fun MainScreenPreview() {
    // The preview renders the full screen with its own fresh navigation controller.
    MainScreen()
}

/**
 * This uses the same pop, save and restore options as the bottom bar, then returns HOME so that a
 * caller can assign selectedItem in one expression.
 */
private fun navigateToHome(navController: NavHostController): BottomNavigationItem {
    navController.navigate(Screen.Home) {
        popUpTo(Screen.Home) { saveState = true }
        launchSingleTop = true
        restoreState    = true
    }
    return BottomNavigationItem.HOME
}
