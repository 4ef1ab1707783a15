/*
 * Lists the one-off effects the food-log screen can receive: navigating to home or showing a toast
 * message.
 */
package com.quavovan.presentation.feature.foodLog

import com.quavovan.presentation.base.ViewSideEffect

sealed class FoodLogEffect : ViewSideEffect {
    object NavigateToHome : FoodLogEffect()
    data class ShowToast(val message: String) : FoodLogEffect()
}
