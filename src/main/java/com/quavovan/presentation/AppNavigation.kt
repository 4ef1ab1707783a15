/*
 * Defines the app's navigation graph: a NavHost that starts at Splash and maps typed Screen routes
 * to screens whose callbacks drive navigation. The splash callback picks Main, OnBoarding or
 * Register and removes Splash from the back stack. Register carries the verification parameters
 * inside the Screen.Verification route, and that destination reads them back with toRoute. Private
 * NavHostController and NavOptionsBuilder extensions hold the back-stack rules that each
 * transition uses.
 */
package com.quavovan.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.quavovan.presentation.feature.onboarding.OnBoardingScreen
import com.quavovan.presentation.feature.phoneNumberVerification.VerificationScreen
import com.quavovan.presentation.feature.register.RegisterScreen
import com.quavovan.presentation.feature.splash.SplashScreen

@Composable
fun AppNavigation(modifier: Modifier = Modifier) {
    // The controller is remembered across recompositions so the back stack survives them, and the
    // same instance goes to the graph builder so every callback navigates this host.
    val navController = rememberNavController()

    NavHost(
        navController = navController,
        startDestination = Screen.Splash,
        modifier = modifier
    ) {
        buildNavGraph(navController)
    }
}

private fun NavGraphBuilder.buildNavGraph(navController: NavHostController) {

    composable<Screen.Splash> {
        SplashScreen(
            onNavigateToMain = { isLoggedIn, isValidUser ->
                when {
                    // isLoggedIn is tested first, so isValidUser only matters when the user is not
                    // logged in: false and true leads to Register, while false and false leads to
                    // OnBoarding.
                    isLoggedIn -> {
                        // Popping Splash inclusively means Back from the next screen does not
                        // return to Splash.
                        navController.navigate(Screen.Main) {
                            popUpTo(Screen.Splash) { inclusive = true }
                        }
                    }
                    !isValidUser -> {
                        navController.navigate(Screen.OnBoarding) {
                            popUpTo(Screen.Splash) { inclusive = true }
                        }
                    }
                    else -> {
                        navController.navigate(Screen.Register) {
                            popUpTo(Screen.Splash) { inclusive = true }
                        }
                    }
                }
            }
        )
    }

    composable<Screen.OnBoarding> {
        OnBoardingScreen(
            onNavigateToMain = { navController.navigateToRegister() }
        )
    }

    composable<Screen.Register> {
        RegisterScreen(
            onTermsAndCondition = { role ->
                navController.navigateToConditionRoles(role)
            },
            gotoNextPage = { phoneNumber, codeLength, expiresAt, userExists, currentServerTime ->
                navController.navigate(
                    Screen.Verification(
                        codeLength = codeLength,
                        expiresAt = expiresAt,
                        userExists = userExists,
                        phoneNumber = phoneNumber,
                        currentServerTime = currentServerTime
                    )
                )
            }
        )
    }

    composable<Screen.ConditionRolesScreen>(content = ComposableSingletonsAppNavigationKt.lambda1)

    composable<Screen.Verification> { entry ->
        val args = entry.toRoute<Screen.Verification>()
        VerificationScreen(
            phoneNumber = args.phoneNumber,
            codeLength = args.codeLength,
            expiresAt = args.expiresAt,
            userExists = args.userExists,
            currentServerTime = args.currentServerTime,
            onChangePhoneNumber = { navController.navigateBack() },
            goToNextPage = { navController.navigateToMain() }
        )
    }

    composable<Screen.Main>(content = ComposableSingletonsAppNavigationKt.lambda2)

    composable<Screen.Detail>(content = ComposableSingletonsAppNavigationKt.lambda3)
}

private fun NavOptionsBuilder.popUpToRegister() {
    // Removes OnBoarding and everything above it, so Back from Register does not return to
    // onboarding.
    popUpTo(Screen.OnBoarding) { inclusive = true }
}

private fun NavHostController.navigateToRegister() {
    navigate(Screen.Register) {
        popUpToRegister()
    }
}

private fun NavHostController.navigateToConditionRoles(role: Int) {
    navigate(Screen.ConditionRolesScreen(rawResId = role))
}

private fun NavHostController.navigateToMain() {
    navigate(Screen.Main) {
        // After verification, the stack is cleared so Back from Main cannot reach Verification or
        // Register.
        popUpToRoot()

    }
}

// Clears the whole back stack before showing the main screen
private fun NavOptionsBuilder.popUpToRoot() {
    popUpTo(0) { inclusive = true }
    // Stops a second copy of Main being pushed if Main is already on top.
    launchSingleTop = true
}

private fun NavHostController.navigateBack() {
    // After Register pushes Verification, this returns to Register so the number can be entered
    // again.
    popBackStack()
}
