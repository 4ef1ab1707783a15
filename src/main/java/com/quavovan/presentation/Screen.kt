/*
 * Defines the app's screens as one sealed hierarchy, each carrying a fixed route string. Screens
 * without arguments are singleton objects, while Detail, Verification and ConditionRolesScreen are
 * data classes whose fields travel with the instance. Every subclass is marked @Serializable so
 * kotlinx.serialization can encode any of them.
 */
package com.quavovan.presentation

import kotlinx.serialization.Serializable

/**
 * Being sealed, a `when` over Screen must handle every subclass listed here, so adding one forces
 * each exhaustive `when` to be updated.
 */
@Serializable
sealed class Screen(val route: String) {
    @Serializable
    object Splash : Screen("Splash")

    @Serializable
    object OnBoarding : Screen("Onboarding")

    @Serializable
    object Register : Screen("Register")

    /**
     * The route stays "Detail" whatever param holds, so two Detail screens differ only by their
     * serialized fields.
     */
    @Serializable
    data class Detail(val param: String) : Screen("Detail")

    /**
     * All five fields are serialized with the instance, so any new field must also be a
     * serializable type.
     */
    @Serializable
    data class Verification(
        val codeLength: Int,
        val expiresAt: String,
        val userExists: Boolean,
        val phoneNumber: String,
        val currentServerTime : String,
    ) : Screen("Verification")

    @Serializable
    object Main : Screen("Main")


    @Serializable
    object Pair : Screen("Pair")

    @Serializable
    object Home : Screen("Home")

    @Serializable
    object Gadget : Screen("Gadget")


    @Serializable
    data class ConditionRolesScreen(val rawResId: Int) : Screen("ConditionRolesScreen")

    @Serializable
    object Settings : Screen("Settings")

    @Serializable
    object Share : Screen("Share")

    @Serializable
    object Chat : Screen("Chat")

    @Serializable
    object FoodLog : Screen("FoodLog")

    @Serializable
    object EditProfile : Screen("EditProfile")

    @Serializable
    object Profile : Screen("Profile")

    @Serializable
    object BarcodeScanner : Screen("BarcodeScanner")

    @Serializable
    object Help : Screen("Help")

    @Serializable
    object DrugLog : Screen("DrugLog")

    @Serializable
    object Notification : Screen("Notification")


    @Serializable
    object GlucoseTrend : Screen("GlucoseTrend")

    @Serializable
    object ChartDetail : Screen("ChartDetail")

    @Serializable
    object InputGlucose : Screen("InputGlucose")

    @Serializable
    object GlucoseManualHistory : Screen("GlucoseManualHistory")
}
