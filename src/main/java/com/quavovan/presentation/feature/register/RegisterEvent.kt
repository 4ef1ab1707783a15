/*
 * Sealed set of register user actions: phone number input, a send-code request, and toggling roles
 * acceptance.
 */
package com.quavovan.presentation.feature.register

import com.quavovan.presentation.base.ViewEvent

sealed class RegisterEvent : ViewEvent {

    data class InputPhoneNumber(val number: String) : RegisterEvent()
    data class SendCode(val phoneNumber : String) : RegisterEvent()
    data class ChangeAcceptRoles(val isAcceptRoles: Boolean) : RegisterEvent()

}
