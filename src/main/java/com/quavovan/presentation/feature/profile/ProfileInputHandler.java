/*
 * Turns a user input value into a call on one of the profile screen helpers, chosen by variant.
 * Variants 0 to 4 take a String from a text field, 5 and 6 take a JalaliCalendar date, and the
 * default takes an image Uri for ProfileScreenKt.onImagePicked. The captured ProfileViewModel is
 * passed first to each helper, so one handler instance stays bound to one view model.
 */
package com.quavovan.presentation.feature.profile;

import android.net.Uri;

import ir.huri.jcal.JalaliCalendar;

import kotlin.jvm.functions.Function1;

public final class ProfileInputHandler implements Function1 {
    public final int variant;
    public final ProfileViewModel viewModel;

    public ProfileInputHandler(ProfileViewModel profileViewModel, int variant) {
        this.variant = variant;
        this.viewModel = profileViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Variant must match the argument type; for example, variant 5 given a String throws
        // ClassCastException.
        switch (this.variant) {
            case 0:
                return EditProfileScreenKt.onTextChanged(this.viewModel, (String) obj);
            case 1:
                return EditProfileScreenKt.onValueChanged(this.viewModel, (String) obj);
            case 2:
                return EditProfileScreenKt.onFieldChanged(this.viewModel, (String) obj);
            case 3:
                return EditProfileScreenKt.onInputChanged(this.viewModel, (String) obj);
            case 4:
                return EditProfileScreenKt.onEntryChanged(this.viewModel, (String) obj);
            case 5:
                return EditProfileScreenKt.onDateSelected(this.viewModel, (JalaliCalendar) obj);
            case 6:
                return EditProfileScreenKt.onDateConfirmed(this.viewModel, (JalaliCalendar) obj);
            default:
                return ProfileScreenKt.onImagePicked(this.viewModel, (Uri) obj);
        }
    }
}
