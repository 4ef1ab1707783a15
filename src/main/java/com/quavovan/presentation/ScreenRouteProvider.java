/*
 * Wraps one of twenty-three no-argument value factories as a Function0 that holds only an id. Id 0
 * returns the result of a do-nothing navigation callback, id 1 returns the serializer for the
 * Screen type itself, and each later id returns the serializer for one Screen subtype.
 */
package com.quavovan.presentation;

import kotlin.jvm.functions.Function0;

public final class ScreenRouteProvider implements Function0 {
    // Selects which value this instance provides
    public final int id;

    /**
     * Holds no other state, so the id alone fixes what every invoke returns.
     */
    public ScreenRouteProvider(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 2 to 21 follow the subtypes in alphabetical order, and the default branch, reached
        // by 22 or by any unmatched id such as -1, gives Splash. Inserting a screen in the middle
        // of the list would shift every later id.
        switch (this.id) {
            case 0:
                return MainNavigationKt$MainNavigation$1$1$10.doNothing();
            case 1:
                return Screen.createSealedSerializer();
            case 2:
                return Screen.BarcodeScanner.createSerializer();
            case 3:
                return Screen.ChartDetail.createSerializer();
            case 4:
                return Screen.Chat.createSerializer();
            case 5:
                return Screen.DrugLog.createSerializer();
            case 6:
                return Screen.EditProfile.createSerializer();
            case 7:
                return Screen.FoodLog.createSerializer();
            case 8:
                return Screen.Gadget.createSerializer();
            case 9:
                return Screen.GlucoseManualHistory.createSerializer();
            case 10:
                return Screen.GlucoseTrend.createSerializer();
            case 11:
                return Screen.Help.createSerializer();
            case 12:
                return Screen.Home.createSerializer();
            case 13:
                return Screen.InputGlucose.createSerializer();
            case 14:
                return Screen.Main.createSerializer();
            case 15:
                return Screen.Notification.createSerializer();
            case 16:
                return Screen.OnBoarding.createSerializer();
            case 17:
                return Screen.Pair.createSerializer();
            case 18:
                return Screen.Profile.createSerializer();
            case 19:
                return Screen.Register.createSerializer();
            case 20:
                return Screen.Settings.createSerializer();
            case 21:
                return Screen.Share.createSerializer();
            default:
                return Screen.Splash.createSerializer();
        }
    }
}
