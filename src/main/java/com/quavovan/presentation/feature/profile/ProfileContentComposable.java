/*
 * Adapts a profile screen's recomposition call to a Kotlin Function2 that receives a Composer and
 * a boxed Integer. The two constructors differ only in parameter order, and that order sets
 * variant. (ProfileViewModel, Function0, ...) gives variant 1 and the ProfileScreenKt call.
 * (Function0, ProfileViewModel, ...) gives variant 0 and the EditProfileScreenKt call. Both
 * branches forward the same captured view model, action, changed and defaultMask values, then the
 * Composer and int from the call.
 */
package com.quavovan.presentation.feature.profile;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileContentComposable implements Function2 {
    public final int variant;
    public final Function0 action;
    public final int changed;
    public final int defaultMask;
    public final ProfileViewModel viewModel;

    public ProfileContentComposable(ProfileViewModel profileViewModel, Function0 function0, int changed, int defaultMask) {
        this.variant = 1;
        this.viewModel = profileViewModel;
        this.action = function0;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Variant is final and set only by the constructor, so an instance calls the same screen
        // on every invoke. p2 must be a non-null Integer or unboxing fails.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return EditProfileScreenKt.recomposeEditProfileScreen(this.viewModel, this.action, this.changed, this.defaultMask, composer, intValue);
            default:
                Composer profileComposer = (Composer) p1;
                int profileIntValue = ((Integer) p2).intValue();
                return ProfileScreenKt.recomposeProfileScreen(this.viewModel, this.action, this.changed, this.defaultMask, profileComposer, profileIntValue);
        }
    }

    public ProfileContentComposable(Function0 function0, ProfileViewModel profileViewModel, int changed, int defaultMask) {
        this.variant = 0;
        this.action = function0;
        this.viewModel = profileViewModel;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }
}
