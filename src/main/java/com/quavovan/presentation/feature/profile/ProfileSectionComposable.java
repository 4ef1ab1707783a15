/*
 * Re-runs one of six edit-profile sections as a Kotlin Function2 of (Composer, Integer). Each
 * instance captures a ProfileViewModel and the changed flags. invoke adds the Composer and int
 * from the call and forwards all four to the EditProfileScreenKt method for its variant. Any value
 * above 4 or below 0 reaches recomposeEditPart.
 */
package com.quavovan.presentation.feature.profile;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ProfileSectionComposable implements Function2 {
    public final int variant;
    public final int changed;
    public final ProfileViewModel viewModel;

    public ProfileSectionComposable(ProfileViewModel profileViewModel, int changed, int variant) {
        this.variant = variant;
        this.viewModel = profileViewModel;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Fields are copied to locals and both arguments cast and unboxed before the switch, so
        // every branch shares them. p2 must be a non-null Integer for every variant.
        int variant = this.variant;
        int changed = this.changed;
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        switch (variant) {
            case 0:
                return EditProfileScreenKt.recomposeEditSection(this.viewModel, changed, composer, intValue);
            case 1:
                return EditProfileScreenKt.recomposeEditField(this.viewModel, changed, composer, intValue);
            case 2:
                return EditProfileScreenKt.recomposeEditRow(this.viewModel, changed, composer, intValue);
            case 3:
                return EditProfileScreenKt.recomposeEditItem(this.viewModel, changed, composer, intValue);
            case 4:
                return EditProfileScreenKt.recomposeEditBlock(this.viewModel, changed, composer, intValue);
            default:
                return EditProfileScreenKt.recomposeEditPart(this.viewModel, changed, composer, intValue);
        }
    }
}
