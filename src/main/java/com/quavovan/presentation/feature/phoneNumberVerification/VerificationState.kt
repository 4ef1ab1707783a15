/*
 * Immutable screen state for phone-number code verification, exposed as a ViewState and changed by
 * building new instances.
 */
package com.quavovan.presentation.feature.phoneNumberVerification

import com.quavovan.presentation.base.ViewState

/**
 * Defaults give the starting screen: empty code, timer at zero, resend disabled, eight-digit code
 * length, and the user assumed already registered.
 */
data class VerificationState(
    val isValidCode: Boolean = false,
    val code: String = "",
    val timer: Int = 0,
    val OTPLength:Int=8,
    val resendCodeEnabled: Boolean = false,
    val changeUserName:String="",
    val userHasAlreadyRegistered:Boolean=true,
    val isLoading: Boolean = false,
) : ViewState
