/*
 * Sealed set of one-off register side effects: a toast message or navigation to the next page.
 */
package com.quavovan.presentation.feature.register

import com.quavovan.presentation.base.ViewSideEffect

sealed class RegisterEffect : ViewSideEffect {

    data class ShowToast(val message: String) : RegisterEffect()
    /**
     * Carries code length, expiry, whether the user exists, the phone number and the current
     * server time as strings.
     */
    data class GoToNextPage(
        val codeLength: Int,
        val expiresAt: String,
        val userExists: Boolean,
        val phoneNumber: String,
        val currentServerTime: String
    ) : RegisterEffect()

}
