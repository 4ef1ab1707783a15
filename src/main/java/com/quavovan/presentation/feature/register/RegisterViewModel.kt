package com.quavovan.presentation.feature.register

import androidx.lifecycle.viewModelScope

import com.quavovan.data.local.AppPreferences
import com.quavovan.data.repository.AuthRepository
import com.quavovan.presentation.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class RegisterViewModel @Inject constructor(
    val authRepository: AuthRepository,
    val appPreferences: AppPreferences,
) : BaseViewModel<RegisterEvent, RegisterState, RegisterEffect>() {

    /**
     * Opening this screen records onboarding as shown; the write runs in viewModelScope and is
     * cancelled if the view model is cleared first.
     */
    init {
        viewModelScope.launch {
            appPreferences.saveIsShowOnboarding(true)
        }
    }

    override fun setInitialState(): RegisterState = RegisterState()

    override fun handleEvents(event: RegisterEvent) {
        when (event) {
            is RegisterEvent.InputPhoneNumber -> handleInputPhoneNumber(event.number)
            is RegisterEvent.SendCode         -> handleSendCode(event.phoneNumber)
            is RegisterEvent.ChangeAcceptRoles -> setState { copy(isAcceptRoles = event.isAcceptRoles) }
        }
    }

    /**
     * Validity is checked on the raw input before the length cap, so 12 characters set
     * isValidPhoneNumber true while changePhoneNumber keeps its previous 11-character value.
     */
    private fun handleInputPhoneNumber(phoneNumber: String) {
        // بررسی اعتبار شماره (اگر حداقل ۱۱ رقم باشد، معتبر در نظر گرفته می‌شود)
        setState { copy(isValidPhoneNumber = phoneNumber.length >= 11) }

        // اعمال محدودیت طول (حداکثر ۱۱ کاراکتر)
        // اگر طول بیشتر از ۱۱ بود، مقدار دریافتی را نادیده می‌گیریم (هیچ کاری انجام ندهد)
        // اگر طول کمتر یا مساوی ۱۱ بود، وضعیت جدید را ذخیره می‌کنیم
        if (phoneNumber.length <= 11) {
            setState {
                copy(changePhoneNumber = phoneNumber)
            }
        }
        // نکته: اگر کاربر در حال تایپ کردن شماره ۱۲ رقمی باشد،
        // مقدار changePhoneNumber تغییر نمی‌کند تا شماره روی ۱۱ رقم متوقف شود.
    }

    /**
     * Loading is raised before the launch and cleared in both result branches, so the screen does
     * not stay loading once sendOtp returns.
     */
    private fun handleSendCode(phoneNumber: String) {
        // ثبت وضعیت اولیه و فعال کردن حالت لودینگ
        setState {
            copy(
                isLoading = true
            )
        }

        // اجرای درخواست ارسال کد
        viewModelScope.launch {
            val result = authRepository.sendOtp(
                phoneNumber = phoneNumber,
            )

            result.onSuccess { response ->
                // خاموش کردن لودینگ در صورت موفقیت
                setState { copy(isLoading = false) }

                // حالا که اطمینان داریم درخواست موفق بوده، کاربر را به صفحه بعدی هدایت می‌کنیم
                setEffect {
                    // The phone forwarded is the event's argument, not changePhoneNumber from
                    // state.
                    RegisterEffect.GoToNextPage(
                        codeLength = response.codeLength,
                        expiresAt = response.expiresAt,
                        userExists = response.userExists,
                        phoneNumber = phoneNumber,
                        currentServerTime = response.currentServerTime
                    )
                }
            }

            result.onFailure { error ->
                // خاموش کردن لودینگ در صورت خطا
                setState { copy(isLoading = false) }

                // نمایش پیام خطا به کاربر و عدم هدایت به صفحه بعدی
                setEffect {
                    // A failure with a null message still shows a toast, using fixed fallback
                    // text.
                    RegisterEffect.ShowToast(error.message ?: "Unknown error")
                }
            }
        }
    }
}
