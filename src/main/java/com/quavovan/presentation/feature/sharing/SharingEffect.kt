/*
 * Declares one-off sharing screen effects; the only one carries a toast message.
 */
package com.quavovan.presentation.feature.sharing

import com.quavovan.presentation.base.ViewSideEffect

sealed class SharingEffect : ViewSideEffect {
    data class ShowToast(val message: String) : SharingEffect()
}
