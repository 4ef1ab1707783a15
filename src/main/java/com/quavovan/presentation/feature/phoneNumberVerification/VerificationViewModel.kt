/*
 * Drives the phone verification screen: UI events update one immutable state through setState, and
 * network outcomes reach the screen as one-shot effects. The OTP response sets the expiry timer,
 * the expected code length and whether the phone already has an account. That flag decides both
 * how the submit button is enabled and whether submission calls signup or login. On success the
 * phone number is stored and a health profile is requested before navigating onward. Any failure
 * clears the loading flag and shows the error message.
 */
package com.quavovan.presentation.feature.phoneNumberVerification

import androidx.lifecycle.viewModelScope
import com.quavovan.data.local.AppPreferences
import com.quavovan.data.model.HealthProfileRequest
import com.quavovan.data.repository.AuthRepository
import com.quavovan.data.repository.UserRepository
import com.quavovan.presentation.base.BaseViewModel
import com.quavovan.presentation.utility.TimeUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class VerificationViewModel @Inject constructor(
    val authRepository: AuthRepository ,
    val userRepository: UserRepository ,
    val appPreferences: AppPreferences
) :
    BaseViewModel<VerificationEvent , VerificationState , VerificationEffect>() {

    override fun setInitialState(): VerificationState {
        return VerificationState()
    }

    override fun handleEvents(event: VerificationEvent) {
        when (event) {
            is VerificationEvent.ChangeInputCode -> {
                setState { it.copy(code = event.code) }
                // Validity is rechecked after every keystroke so the submit button tracks the
                // input.
                checkEnableIsValidCode()
            }

            is VerificationEvent.ResendCode -> {
                handleSendCode(event.phoneNumber)
            }

            is VerificationEvent.SendVerificationCode -> {
                sendRequestVerificationCode(event.phoneNumber)
            }

            is VerificationEvent.ChangeUserName -> {
                setState { it.copy(changeUserName = event.name) }
                checkEnableIsValidCode()
            }

            is VerificationEvent.GetOtpResponse -> {
                // Validity is not recomputed here, so a new OTPLength takes effect on the next
                // code or name change.
                setState {
                    it.copy(
                        timer = TimeUtils.getExpiredTime(
                            utcString = event.otpResponse.expiresAt ,
                            currentServerTime = event.otpResponse.currentServerTime
                        ) ,
                        OTPLength = event.otpResponse.codeLength ,
                        userHasAlreadyRegistered = event.otpResponse.userExists
                    )
                }
            }

            is VerificationEvent.ChangeTime -> {
                setState { it.copy(timer = event.time) }
            }
        }
    }

    // New users must also enter a name longer than one character; registered users only need the full code.
    private fun checkEnableIsValidCode() {
        val isUserAlreadyRegistered = viewState.value.userHasAlreadyRegistered
        if (!isUserAlreadyRegistered) {
            // With OTPLength 5 and code "12345", the name "A" gives false and "Al" gives true.
            setState { it.copy(isValidCode = it.code.length == it.OTPLength && it.changeUserName.length > 1) }

        } else {
            setState { it.copy(isValidCode = it.code.length == it.OTPLength) }
        }
    }
    fun createHealthProfile(){
        // Runs in its own coroutine, so callers do not wait for it and its result is ignored.
        viewModelScope.launch {
            userRepository.createHealthProfile(HealthProfileRequest())
        }
    }

    private fun handleSendCode(phoneNumber: String) {
        // Loading is set before launching so the UI shows it at once. On success only the timer
        // changes, and the code length and registration flag from the first response are kept.
        setState { currentState -> currentState.copy(isLoading = true) }
        viewModelScope.launch {
           val result=   authRepository.sendOtp(phoneNumber)
            result.onSuccess { response->
                setState {
                    it.copy(
                        timer = TimeUtils.getExpiredTime(
                            utcString = response.expiresAt , currentServerTime = response.currentServerTime
                        ) ,
                        isLoading = false
                    )
                }
            }
            result.onFailure {
                    error ->
                setState { it.copy(isLoading = false) }
                // A failure with no message falls back to "Unknown error".
                setEffect { VerificationEffect.ShowToast(error.message ?: "Unknown error") }
            }
        }
    }

   suspend fun savePhoneNumber(phoneNumber: String){
        // If no matching number is found, 0 is stored. For "a09123456789b" the value saved is
        // 9123456789, because the leading zero is dropped.
        val phoneNumberAsLong= extractPhoneAsLong(phoneNumber)?:0
        appPreferences.savePhoneNumber(phoneNumberAsLong)
        userRepository.saveUser(phoneNumberAsLong)
    }

    private fun sendRequestVerificationCode(phoneNumber: String) {
        // The branch depends on the flag set by GetOtpResponse, so that response must arrive
        // before submission.
        if (!viewState.value.userHasAlreadyRegistered) {
            setState { currentState -> currentState.copy(isLoading = true) }
            viewModelScope.launch {
                // Name and code are read when the coroutine starts, so later edits do not affect
                // this request.
                val userName=viewState.value.changeUserName
                val code=viewState.value.code
                val result=   authRepository.signup(userName,phoneNumber,code)
                result.onSuccess {
                    // savePhoneNumber suspends, so both saves finish before the profile request
                    // starts and before the navigation effect is emitted.
                    savePhoneNumber(phoneNumber)
                    createHealthProfile()
                    setState { it.copy(isLoading = false) }
                    setEffect { VerificationEffect.GoToNextPage }
                }
                result.onFailure {
                        error ->
                    setState { it.copy(isLoading = false) }
                    setEffect { VerificationEffect.ShowToast(error.message ?: "Unknown error") }
                }
            }

        } else {
            setState { currentState -> currentState.copy(isLoading = true) }
            viewModelScope.launch {
                val code=viewState.value.code
                // Login sends only the phone number and code; the entered name is not used.
                val result=   authRepository.login(phoneNumber,code)
                result.onSuccess {
                    savePhoneNumber(phoneNumber)
                    createHealthProfile()
                    setState { it.copy(isLoading = false) }
                    setEffect { VerificationEffect.GoToNextPage }
                }
                result.onFailure {
                        error ->
                    setState { it.copy(isLoading = false) }
                    setEffect { VerificationEffect.ShowToast(error.message ?: "Unknown error") }
                }
            }
        }

    }
    fun extractPhoneAsLong(input: String): Long? {
        // find takes the first match anywhere in the string, so "091234567890" yields
        // "09123456789".
        val matchResult = Regex("09\\d{9}").find(input)
        return matchResult?.value?.toLongOrNull()
    }

}
