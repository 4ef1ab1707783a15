/*
 * One-off effects the drug log screen reacts to: showing a toast message or navigating home.
 */
package com.quavovan.presentation.feature.drugLog

import com.quavovan.presentation.base.ViewSideEffect

sealed class DrugLogEffect : ViewSideEffect {
    data class ShowToast(val message: String) : DrugLogEffect()
    object NavigateToHome : DrugLogEffect()
}
