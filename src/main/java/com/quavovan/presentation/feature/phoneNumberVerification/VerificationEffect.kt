/*
 * One-shot side effects for phone verification: show a toast with a message, or move to the next
 * page.
 */
package com.quavovan.presentation.feature.phoneNumberVerification

import com.quavovan.presentation.base.ViewSideEffect

sealed class VerificationEffect : ViewSideEffect {
    data class ShowToast(val message: String) : VerificationEffect()
    object GoToNextPage : VerificationEffect()
}
