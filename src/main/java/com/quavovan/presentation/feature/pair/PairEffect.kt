/*
 * One-off pair-screen effects: navigate to the main page, or toast a message.
 */
package com.quavovan.presentation.feature.pair

import com.quavovan.presentation.base.ViewSideEffect

sealed class PairEffect : ViewSideEffect {
    object GoToMainPage : PairEffect()
    data class ShowToast(val message: String) : PairEffect()
}
