/*
 * One-shot side effect asking the view to show a toast message.
 */
package com.quavovan.presentation.feature.gadget

import com.quavovan.presentation.base.ViewSideEffect

sealed class GadgetEffect : ViewSideEffect {
    data class ShowToast(val message: String) : GadgetEffect()
}
