/*
 * Wraps one of ten navigation-option blocks as a Function1 that holds nothing but an id. Invoke
 * casts the builder it receives and passes it to the block the id selects, returning that block's
 * result.
 */
package com.quavovan.presentation;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import kotlin.jvm.functions.Function1;

public final class NavOptionsConfigurator implements Function1 {
    // Selects which navigation option block this instance applies
    public final int id;

    /**
     * No captured state, so two instances with the same id call the same static method.
     */
    public NavOptionsConfigurator(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object builder) {
        // Ids 0, 1, 2, 6 and 8 expect a PopUpToBuilder, while 3, 4, 5, 7 and the default expect a
        // NavOptionsBuilder; passing the other builder type throws ClassCastException.
        switch (this.id) {
            case 0:
                return AppNavigationKt$AppNavigation$1$1$1.setPopUpInclusiveForLogin((PopUpToBuilder) builder);
            case 1:
                return AppNavigationKt$AppNavigation$1$1$1.setSplashPopUpInclusive((PopUpToBuilder) builder);
            case 2:
                return AppNavigationKt$AppNavigation$1$1$1.setPopUpInclusiveWithBack((PopUpToBuilder) builder);
            case 3:
                return AppNavigationKt$AppNavigation$1$1$1.popUpToSplashWithBack((NavOptionsBuilder) builder);
            case 4:
                return AppNavigationKt$AppNavigation$1$1$1.popUpToSplashForMain((NavOptionsBuilder) builder);
            case 5:
                return AppNavigationKt$AppNavigation$1$1$1.popUpToSplashForLogin((NavOptionsBuilder) builder);
            case 6:
                return AppNavigationKt$AppNavigation$1$1$2.setOnBoardingPopUpInclusive((PopUpToBuilder) builder);
            case 7:
                return AppNavigationKt$AppNavigation$1$1$2.popUpToOnBoarding((NavOptionsBuilder) builder);
            case 8:
                return AppNavigationKt$AppNavigation$1$1$4.setMainPopUpInclusive((PopUpToBuilder) builder);
            // Reached by id 9 and by any id outside 0 to 8.
            default:
                return AppNavigationKt$AppNavigation$1$1$4.popUpToRootSingleTop((NavOptionsBuilder) builder);
        }
    }
}
