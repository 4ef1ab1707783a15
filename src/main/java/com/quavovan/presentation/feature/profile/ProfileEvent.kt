/*
 * User actions the profile screen sends, each carrying raw text input, an image string, a date
 * picker flag, or no data at all.
 */
package com.quavovan.presentation.feature.profile

import com.quavovan.presentation.base.ViewEvent

sealed class ProfileEvent: ViewEvent {
    data class InputName(val name: String): ProfileEvent()
    data class InputBirthdate(val birthdate: String): ProfileEvent()
    /**
     * Age, weight and height arrive as strings, so any conversion to numbers is left to whatever
     * handles these events.
     */
    data class InputAge(val age: String): ProfileEvent()
    data class InputGender(val gender: String): ProfileEvent()
    data class InputWeight(val weight: String): ProfileEvent()
    data class InputHeight(val height: String): ProfileEvent()
    data class ChangeImage(val image: String): ProfileEvent()
    data class ShowDatePicker(val isShowDialogDatePicker: Boolean): ProfileEvent()
    object GetProfile: ProfileEvent()
    object EditProfile: ProfileEvent()
}
