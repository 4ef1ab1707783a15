/*
 * Backs the profile edit screen: it turns each ProfileEvent into a state change through setState
 * and emits one-off effects for navigation and toasts. Loading collects the repository's
 * aggregated health data into editable string fields, converting gender to its Persian form and
 * birthdate to Jalali. Saving converts those strings back and sends them in one update. Every
 * input event that touches a required field re-runs checkEnableButton, so isEnableButton tracks
 * the current text. Avatar upload runs separately and has its own isLoadingProfile flag, apart
 * from isLoading.
 */
package com.quavovan.presentation.feature.profile

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.quavovan.R
import com.quavovan.data.model.AggregatedHealthData
import com.quavovan.data.repository.AvatarRepository
import com.quavovan.data.repository.UserRepository
import com.quavovan.presentation.base.BaseViewModel
import com.quavovan.presentation.utility.GenderUtils
import com.quavovan.presentation.utility.TimeUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The application context is used only to read string resources for toast messages.
 */
@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val avatarRepository: AvatarRepository,
    @ApplicationContext private val context: Context,
) : BaseViewModel<ProfileEvent, ProfileState, ProfileEffect>() {

    override fun setInitialState(): ProfileState {
        return ProfileState()
    }

    init {
        // Computes isEnableButton once from the starting state, before any event arrives.
        checkEnableButton()
    }

    override fun handleEvents(event: ProfileEvent) {
        when (event) {
            is ProfileEvent.EditProfile -> {
                handleEditProfile()
            }

            is ProfileEvent.GetProfile -> {
                handleGetProfile()
            }

            is ProfileEvent.InputAge -> {
                setState { copy(changeAge = event.age) }
                checkEnableButton()
            }

            is ProfileEvent.InputGender -> {
                setState { copy(changeGender = event.gender) }
                checkEnableButton()
            }

            is ProfileEvent.InputHeight -> {
                setState { copy(changeHeight = event.height) }
                checkEnableButton()
            }

            is ProfileEvent.InputName -> {
                setState { copy(changeName = event.name) }
                checkEnableButton()
            }

            is ProfileEvent.InputWeight -> {
                setState { copy(changeWeight = event.weight) }
                checkEnableButton()
            }

            is ProfileEvent.ChangeImage -> {
                // Only the avatar changes here, and it is not part of the enable rule, so the
                // button check is skipped.
                setState { copy(changeImage = event.image) }
            }

            is ProfileEvent.InputBirthdate -> {
                setState { copy(changeBirthdate = event.birthdate) }
                checkEnableButton()
            }

            is ProfileEvent.ShowDatePicker -> {
                setState { copy(isShowDialogDatePicker = event.isShowDialogDatePicker) }
            }
        }
    }

    /**
     * The birthdate text is in the Jalali calendar. It is converted to Gregorian before sending,
     * and age is derived from the converted date. Gender is sent in its English form. Blank fields
     * are sent as null.
     */
    private fun handleEditProfile() {
        setState { copy(isLoading = true) }
        val name = viewState.value.changeName
        val avatar = viewState.value.changeImage
        var age: Int? = null
        // The birthdate is entered in the Jalali calendar and sent as Gregorian
        if (viewState.value.changeBirthdate.isNotEmpty()) {
            // Age is computed from the Gregorian result. The same conversion runs again below to
            // fill the birthdate field sent to the server.
            age = TimeUtils.calculateAge(TimeUtils.jalaliToGregorian(viewState.value.changeBirthdate))
        }
        var height: Int? = null
        if (viewState.value.changeHeight.isNotEmpty()) {
            // Non-digit characters are dropped, so "175 cm" becomes 175. If no digits remain, or
            // the number is too large for Int, the value becomes null.
            height = viewState.value.changeHeight.filter { it.isDigit() }.toIntOrNull()
        }
        var weight: Int? = null
        if (viewState.value.changeWeight.isNotEmpty()) {
            weight = viewState.value.changeWeight.filter { it.isDigit() }.toIntOrNull()
        }
        var birthdate: String? = null
        if (viewState.value.changeBirthdate.isNotEmpty()) {
            birthdate = TimeUtils.jalaliToGregorian(viewState.value.changeBirthdate)
        }
        // The fields above are read before the coroutine starts. Gender is read inside it, when
        // the coroutine runs.
        viewModelScope.launch {
            val success = userRepository.updateHealthData(
                AggregatedHealthData(
                    name,
                    avatar,
                    GenderUtils.convertToEnglish(viewState.value.changeGender).ifEmpty { null },
                    birthdate,
                    age,
                    height,
                    weight
                )
            )
            // On success, OnBack is emitted before the toast. Both paths clear isLoading, so the
            // screen never stays in a loading state.
            if (success) {
                setState { copy(isLoading = false) }
                setEffect { ProfileEffect.OnBack }
                setEffect { ProfileEffect.ShowToast(context.getString(R.string.profile_updated_successfully)) }
            } else {
                setState{ copy(isLoading = false) }
                setEffect { ProfileEffect.ShowToast(context.getString(R.string.unknown_error)) }
            }
        }
    }

    private fun handleGetProfile() {
        setState { copy(isLoading = true) }
        viewModelScope.launch {
            // The flow keeps delivering, and each emission overwrites every field, including edits
            // typed since the last one. A null user sets every field to an empty string. Each
            // GetProfile event starts another collector.
            userRepository.getAggregatedHealthData().collect { user ->
                setState {
                    copy(
                        changeImage = user?.avatarUrl ?: "",
                        changeName = user?.name ?: "",
                        changeGender = GenderUtils.convertToPersian(user?.gender) ?: "",
                        changeAge = user?.age?.toString() ?: "",
                        changeHeight = user?.height?.toString() ?: "",
                        changeWeight = user?.weight?.toString() ?: "",
                        changeBirthdate = user?.birthdate?.let { date -> TimeUtils.gregorianToJalali(date) } ?: "",
                        isLoading = false
                    )
                }
                // Loading sets the fields directly rather than through input events, so the button
                // state must be recomputed here.
                checkEnableButton()
            }
        }
    }

    /**
     * A field of only spaces counts as empty. Gender and age are not required for the button to be
     * enabled.
     */
    fun checkEnableButton() {
        setState {
            copy(
                isEnableButton = changeName.trim().isNotEmpty() && changeHeight.trim().isNotEmpty() && changeWeight.trim().isNotEmpty() && changeBirthdate.trim().isNotEmpty()
            )
        }
    }

    fun uploadAvatar(filePart: Uri) {
        setState { copy(isLoadingProfile = true) }
        viewModelScope.launch {
            // Only isLoadingProfile is changed. changeImage is not updated from the upload result.
            // After a successful upload, userRepository.updateAvatarUrl is called.
            val result = avatarRepository.uploadAvatar(filePart)
            result.onSuccess { response ->
                userRepository.updateAvatarUrl()
                setState { copy(isLoadingProfile = false) }
            }
            result.onFailure { error ->
                error.let {
                    // The toast shows the error's message, or the generic unknown-error string
                    // when the error has no message.
                    setState { copy(isLoadingProfile = false) }
                    setEffect {
                        ProfileEffect.ShowToast(
                            it.message ?: context.getString(R.string.unknown_error)
                        )
                    }
                }
            }
        }
    }
}
