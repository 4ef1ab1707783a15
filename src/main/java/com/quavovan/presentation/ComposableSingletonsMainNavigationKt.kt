/*
 * Holds seven composable content lambdas, each ignoring its back stack entry and showing one
 * screen that takes no arguments: sharing, gadget, help, alarm settings, notification, manual
 * glucose history and glucose trend. Because they are vals in an object, each reference returns
 * the same lambda instance.
 */
package com.quavovan.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.quavovan.presentation.feature.alarmSettings.composables.AlarmSettingsScreen
import com.quavovan.presentation.feature.gadget.composables.GadgetScreen
import com.quavovan.presentation.feature.glucoseHistory.GlucoseManualHistoryScreen
import com.quavovan.presentation.feature.glucoseTrend.GlucoseTrendScreen
import com.quavovan.presentation.feature.help.HelpScreen
import com.quavovan.presentation.feature.notification.NotificationScreen
import com.quavovan.presentation.feature.sharing.composables.ShareScreen

object ComposableSingletonsMainNavigationKt {
    /**
     * Neither the entry nor the animation scope is used here. Unlike lambda1 and lambda3 in
     * ComposableSingletonsAppNavigationKt, these destinations have no route fields to decode.
     */
    internal val lambda1: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        ShareScreen()
    }

    internal val lambda2: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        GadgetScreen()
    }

    internal val lambda3: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        HelpScreen()
    }

    internal val lambda4: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        AlarmSettingsScreen()
    }

    internal val lambda5: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        NotificationScreen()
    }

    internal val lambda6: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        GlucoseManualHistoryScreen()
    }

    internal val lambda7: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        GlucoseTrendScreen()
    }
}
