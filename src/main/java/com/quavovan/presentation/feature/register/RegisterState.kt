/*
 * Immutable register screen state; defaults are an empty, invalid phone number, no loading, and
 * roles not accepted.
 */
package com.quavovan.presentation.feature.register

import com.quavovan.presentation.base.ViewState

data class RegisterState(
    val isValidPhoneNumber: Boolean = false,
    val changePhoneNumber: String = "",
    val isLoading: Boolean = false,
    val isAcceptRoles: Boolean = false,
) : ViewState
