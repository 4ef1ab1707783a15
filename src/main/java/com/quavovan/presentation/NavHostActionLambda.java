/*
 * Wraps one of fifteen no-argument navigation actions as a Function0 that holds one
 * NavHostController. Invoke uses only the id to pick the action and returns that action's result.
 */
package com.quavovan.presentation;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;

public final class NavHostActionLambda implements Function0 {
    // Selects which navigation action this instance runs
    public final int id;
    /**
     * Shared by every branch; the id alone decides what is done with it.
     */
    public final NavHostController navController;

    public NavHostActionLambda(NavHostController navHostController, int id) {
        this.id = id;
        this.navController = navHostController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 to 13 map one-to-one to the cases below, and every other value, for instance 14 or
        // 99, runs the default branch.
        switch (this.id) {
            case 0:
                return AppNavigationKt$AppNavigation$1$1$2.navigateToRegister(this.navController);
            case 1:
                return AppNavigationKt$AppNavigation$1$1$4.navigateBack(this.navController);
            case 2:
                return AppNavigationKt$AppNavigation$1$1$4.navigateToMain(this.navController);
            // Ids 3, 9, 10, 12, 13 and the default all call a popBackStack, but each through a
            // different holder class, so swapping these ids changes which method runs.
            case 3:
                return MainNavigationKt$MainNavigation$1$1$10.popBackStack(this.navController);
            case 4:
                return MainNavigationKt$MainNavigation$1$1$10.openManualHistory(this.navController);
            case 5:
                return MainNavigationKt$MainNavigation$1$1$2.openPair(this.navController);
            case 6:
                return MainNavigationKt$MainNavigation$1$1$2.openChartDetail(this.navController);
            case 7:
                return MainNavigationKt$MainNavigation$1$1$2.openHelp(this.navController);
            case 8:
                return MainNavigationKt$MainNavigation$1$1$3.openEditProfile(this.navController);
            case 9:
                return MainNavigationKt$MainNavigation$1$1$4.popBackStack(this.navController);
            case 10:
                return MainNavigationKt$MainNavigation$1$1$5.popBackStack(this.navController);
            case 11:
                return MainNavigationKt$MainNavigation$1$1$5.openBarcodeScanner(this.navController);
            case 12:
                return MainNavigationKt$MainNavigation$1$1$6.popBackStack(this.navController);
            case 13:
                return MainNavigationKt$MainNavigation$1$1$7.popBackStack(this.navController);
            default:
                return MainNavigationKt$MainNavigation$1$1$8.popBackStack(this.navController);
        }
    }
}
