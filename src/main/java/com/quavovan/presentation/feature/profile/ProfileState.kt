/*
 * Immutable profile screen view state: seven editable values, including age, weight and height,
 * are kept as strings defaulting to empty, and four flags default to false.
 */
package com.quavovan.presentation.feature.profile

import com.quavovan.presentation.base.ViewState

data class ProfileState(
    val changeImage : String = "",
    val changeName : String = "",
    val changeGender : String = "",
    val changeAge : String = "",
    val changeBirthdate : String = "",
    val changeWeight : String = "",
    val changeHeight : String = "",
    val isEnableButton : Boolean = false,
    val isLoading: Boolean = false,
    val isLoadingProfile: Boolean = false,
    val isShowDialogDatePicker: Boolean = false
) : ViewState
