/*
 * Sealed set of verification events, each carrying its own payload: the typed code or user name, a
 * phone number for sending or resending a code, a received OTP response, or an updated time value.
 */
package com.quavovan.presentation.feature.phoneNumberVerification

import com.quavovan.data.model.SendOtpResponse
import com.quavovan.presentation.base.ViewEvent

sealed class VerificationEvent : ViewEvent {
    data class ChangeInputCode(val code: String) : VerificationEvent()
    data class ChangeUserName(val name: String) : VerificationEvent()
    data class SendVerificationCode(val phoneNumber: String) : VerificationEvent()
    data class ResendCode(val phoneNumber: String) : VerificationEvent()
    data class GetOtpResponse(val otpResponse: SendOtpResponse) : VerificationEvent()
    data class ChangeTime(val time: Int) : VerificationEvent()
}
