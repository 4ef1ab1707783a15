/*
 * Binds a ProfileViewModel to a parameterless Kotlin action chosen by variant. Variants 0 and 1
 * call the edit-profile success and completion handlers, and any other value calls
 * EditProfileScreenKt.onSaveClick. The view model is fixed at construction and reused on each
 * invoke.
 */
package com.quavovan.presentation.feature.profile;

import kotlin.jvm.functions.Function0;

public final class ProfileViewModelAction implements Function0 {
    public final int variant;
    public final ProfileViewModel viewModel;

    public ProfileViewModelAction(ProfileViewModel profileViewModel, int variant) {
        this.variant = variant;
        this.viewModel = profileViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ProfileViewModel$handleEditProfile$2.onEditSucceeded(this.viewModel);
            case 1:
                return ProfileViewModel$handleEditProfile$2.onEditCompleted(this.viewModel);
            default:
                return EditProfileScreenKt.onSaveClick(this.viewModel);
        }
    }
}
