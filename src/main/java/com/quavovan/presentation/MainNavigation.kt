/*
 * Builds the app's navigation graph, mapping each Screen route type to the composable it shows and
 * wiring each screen's callbacks to NavHostController calls. Forward actions push a new back-stack
 * entry with navigate, and most close actions pop the top one. Chat and Profile instead call the
 * caller's onBackClick. The barcode scanner returns its result by writing to the previous entry's
 * SavedStateHandle before popping, so a screen below can read it.
 */
package com.quavovan.presentation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.quavovan.presentation.feature.chartDetail.ChartDetailScreen
import com.quavovan.presentation.feature.chat.ChatScreen
import com.quavovan.presentation.feature.drugLog.DrugLogScreen
import com.quavovan.presentation.feature.foodLog.FoodLogScreen
import com.quavovan.presentation.feature.home.HomeScreen
import com.quavovan.presentation.feature.home.model.ActionType
import com.quavovan.presentation.feature.home.model.GlucoseCardAction
import com.quavovan.presentation.feature.inputGlucose.InputGlucoseScreen
import com.quavovan.presentation.feature.pair.composables.PairScreen
import com.quavovan.presentation.feature.profile.EditProfileScreen
import com.quavovan.presentation.feature.profile.ProfileScreen
import com.quavovan.presentation.feature.scanner.BarcodeScannerScreen

@Composable
fun MainNavigation(
    navController: NavHostController,
    innerPadding: PaddingValues,
    onBackClick: () -> Unit,
) {
    // Home is the start destination, so the graph opens there and it stays at the bottom of the
    // stack. The caller's innerPadding is applied once here, so every destination is inset by the
    // same amount.
    NavHost(
        navController = navController, startDestination = Screen.Home, modifier = Modifier.padding(
            innerPadding
        )
    ) {
        // Back handling is left to the caller rather than popping this graph's stack, so what back
        // does here depends on whoever supplies onBackClick.
        composable<Screen.Chat> {
            ChatScreen(onBackClick)
        }
        composable<Screen.Home> {
            // Each callback calls navigate without single-top options, so tapping the same action
            // twice pushes two copies of the destination.
            HomeScreen(
                connectToGadget = {
                    navController.navigate(Screen.Pair)
                },
                onChartClick = {
                    navController.navigate(Screen.ChartDetail)
                },
                onActionClick = { action ->
                    when (action) {
                        // This when covers every ActionType constant, so adding a constant makes
                        // the build fail until it is routed here.
                        ActionType.ADD_MEAL -> {
                            navController.navigate(Screen.FoodLog)
                        }

                        ActionType.REGISTER_DRUG -> {
                            navController.navigate(Screen.DrugLog)
                        }
                    }
                },
                onHelpClick = {
                    navController.navigate(Screen.Help)
                },
                onGlucoseCardActionClick = { action ->
                    when (action){
                        // CHART leads to the same ChartDetail route as onChartClick, so both entry
                        // points share one destination.
                        GlucoseCardAction.CHART -> navController.navigate(Screen.ChartDetail)
                        GlucoseCardAction.SETTINGS -> navController.navigate(Screen.Settings)
                        GlucoseCardAction.EDIT -> navController.navigate(Screen.InputGlucose)
                        GlucoseCardAction.DOCUMENT -> navController.navigate(Screen.GlucoseTrend)
                    }
                }
            )
        }

        composable<Screen.Profile> {
            ProfileScreen(onBackClick = onBackClick, onEditProfile = {
                navController.navigate(Screen.EditProfile)
            })
        }

        composable<Screen.EditProfile> {
            // Popping returns to whatever entry lies below, which is Profile when opened from its
            // edit action.
            EditProfileScreen(onBack = {navController.popBackStack()})
        }

        composable<Screen.Pair> {
            // Pair receives the controller itself as well as callbacks, so it can navigate beyond
            // the two routes wired here.
            PairScreen(
                navController = navController,
                onBack = { navController.popBackStack() },
                onBarcodeScan = { navController.navigate(Screen.BarcodeScanner) })
        }

        // The content is a fixed lambda on an object, so it cannot use navController or
        // onBackClick from this function.
        composable<Screen.Share>(content = ComposableSingletonsMainNavigationKt.lambda1)

        composable<Screen.ChartDetail> {
            ChartDetailScreen(onCloseClick = { navController.popBackStack() })
        }

        composable<Screen.FoodLog> {
            FoodLogScreen(onBack = { navController.popBackStack() })
        }

        composable<Screen.DrugLog> {
            DrugLogScreen(onBack = { navController.popBackStack() })
        }

        composable<Screen.Gadget>(content = ComposableSingletonsMainNavigationKt.lambda2)

        composable<Screen.Help>(content = ComposableSingletonsMainNavigationKt.lambda3)

        composable<Screen.BarcodeScanner> {
            BarcodeScannerScreen(
                onScanned = { value ->
                    // Hand the scanned value back to the screen below before leaving
                    navController.previousBackStackEntry?.savedStateHandle?.set(
                        "scanned_barcode",
                        value
                    )
                    navController.popBackStack()
                }
            )
        }

        composable<Screen.Settings>(content = ComposableSingletonsMainNavigationKt.lambda4)

        composable<Screen.Notification>(content = ComposableSingletonsMainNavigationKt.lambda5)

        composable<Screen.InputGlucose>{
            InputGlucoseScreen(
                onNavigateBack = { navController.popBackStack() },
                onShowMoreHistory = {navController.navigate(Screen.GlucoseManualHistory)},
                onNavigateToCalibration = { }
            )
        }

        composable<Screen.GlucoseManualHistory>(content = ComposableSingletonsMainNavigationKt.lambda6)

        // The DOCUMENT glucose-card action is the only route to this destination.
        composable<Screen.GlucoseTrend>(content = ComposableSingletonsMainNavigationKt.lambda7)
    }
}
