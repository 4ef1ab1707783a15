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
    // Home is the root entry. The padding applies to the whole host, so every destination sits
    // inside the caller's insets.
    NavHost(
        navController = navController, startDestination = Screen.Home, modifier = Modifier.padding(
            innerPadding
        )
    ) {
        // Each Screen must be registered here, because navigating to a type with no composable
        // entry throws at runtime.
        composable<Screen.Chat> {
            // Back from Chat and Profile goes through the caller's handler, not this controller's
            // back stack.
            ChatScreen(onBackClick)
        }
        composable<Screen.Home> {
            HomeScreen(
                onProfileClick = {
                    navController.navigate(Screen.Pair)
                },
                onChartClick = {
                    navController.navigate(Screen.ChartDetail)
                },
                onActionClick = { action ->
                    when (action) {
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
                onCardAction = { action ->
                    when (action){
                        // This reaches the same destination as onChartClick.
                        GlucoseCardAction.CHART -> navController.navigate(Screen.ChartDetail)
                        GlucoseCardAction.SETTINGS -> navController.navigate(Screen.Settings)
                        GlucoseCardAction.EDIT -> navController.navigate(Screen.InputGlucose)
                        GlucoseCardAction.DOCUMENT -> navController.navigate(Screen.GlucoseTrend)
                    }
                }
            )
        }

        composable<Screen.Profile> {
            ProfileScreen(onBackClick = onBackClick, onEditProfileClick = {
                navController.navigate(Screen.EditProfile)
            })
        }

        composable<Screen.EditProfile> {
            // Popping returns to Profile, the entry that pushed this screen.
            EditProfileScreen(onBackClick = {navController.popBackStack()})
        }

        composable<Screen.Pair> {
            // PairScreen gets the controller itself, so it can navigate beyond these two
            // callbacks.
            PairScreen(
                navController = navController,
                onBackClick = { navController.popBackStack() },
                onScanClick = { navController.navigate(Screen.BarcodeScanner) })
        }

        composable<Screen.Share> {
            ShareScreen()
        }

        composable<Screen.ChartDetail> {
            ChartDetailScreen(onBackClick = { navController.popBackStack() })
        }

        composable<Screen.FoodLog> {
            FoodLogScreen(onBackClick = { navController.popBackStack() })
        }

        composable<Screen.DrugLog> {
            DrugLogScreen(onBackClick = { navController.popBackStack() })
        }

        composable<Screen.Gadget> {
            GadgetScreen()
        }

        composable<Screen.Help> {
            HelpScreen()
        }

        composable<Screen.BarcodeScanner> {
            // The key "scanned_barcode" must match the one the screen below reads from its own
            // saved state. With no previous entry the value is dropped, but the pop still happens.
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

        composable<Screen.Settings> {
            SettingsScreen()
        }

        composable<Screen.Notification> {
            NotificationScreen()
        }

        composable<Screen.InputGlucose>{
            InputGlucoseScreen(
                onBackClick = { navController.popBackStack() },
                onManualHistoryClick = {navController.navigate(Screen.GlucoseManualHistory)},
                onActionClick = { }
            )
        }

        composable<Screen.GlucoseManualHistory> {
            GadgetHistoryScreen()
        }

        composable<Screen.GlucoseTrend> {
            updateGlucoseTrendContent()
        }
    }
}
