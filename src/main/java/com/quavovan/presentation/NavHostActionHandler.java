/*
 * Wraps one of five navigation handlers as a Function1 over a single captured NavHostController.
 * Invoke casts the incoming argument to the type the id's branch needs and hands it, with the
 * controller, to that handler.
 */
package com.quavovan.presentation;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import com.quavovan.presentation.feature.home.model.ActionType;
import com.quavovan.presentation.feature.home.model.GlucoseCardAction;

import kotlin.jvm.functions.Function1;

public final class NavHostActionHandler implements Function1 {
    // Selects which navigation handler this instance runs
    public final int id;
    public final NavHostController navController;

    public NavHostActionHandler(NavHostController navHostController, int id) {
        this.id = id;
        this.navController = navHostController;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.id) {
            case 0:
                // The argument must be a non-null Integer, since unboxing a null throws
                // NullPointerException.
                return AppNavigationKt$AppNavigation$1$1$3.navigateToConditionRoles(this.navController, ((Integer) argument).intValue());
            case 1:
                return MainNavigationKt$MainNavigation$1$1$2.handleActionType(this.navController, (ActionType) argument);
            // Ids 1 and 2 call the same holder class but expect an ActionType and a
            // GlucoseCardAction respectively.
            case 2:
                return MainNavigationKt$MainNavigation$1$1$2.handleGlucoseCardAction(this.navController, (GlucoseCardAction) argument);
            case 3:
                return MainNavigationKt$MainNavigation$1$1$9.handleScannedBarcode(this.navController, (String) argument);
            // Id 4, and any id above 4 or below 0, builds the graph from a NavGraphBuilder
            // argument.
            default:
                return AppNavigationKt.buildNavGraph(this.navController, (NavGraphBuilder) argument);
        }
    }
}
