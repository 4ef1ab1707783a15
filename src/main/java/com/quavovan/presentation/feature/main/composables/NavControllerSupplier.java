/*
 * Captures a NavHostController and exposes it as a no-argument function. Kind 0 triggers
 * navigateToShare, and any other kind triggers navigateToDestination; both are defined under
 * MainScreenKt$MainScreen$content$1$1.
 */
package com.quavovan.presentation.feature.main.composables;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;

public final class NavControllerSupplier implements Function0 {
    /**
     * Only 0 is special; every other value, negative included, selects the default route.
     */
    private final int kind;
    private final NavHostController navController;

    public NavControllerSupplier(NavHostController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch(this.kind) {
            case 0:
                result = MainScreenKt$MainScreen$content$1$1.navigateToShare(this.navController);
                break;
            default:
                result = MainScreenKt$MainScreen$content$1$1.navigateToDestination(this.navController);
        }

        return result;
    }
}
