/*
 * One-off profile screen effects: going back, or showing a toast with a given message.
 */
package com.quavovan.presentation.feature.profile

import com.quavovan.presentation.base.ViewSideEffect

sealed class ProfileEffect: ViewSideEffect {
    object OnBack: ProfileEffect()
    data class ShowToast(val message: String): ProfileEffect()
}
