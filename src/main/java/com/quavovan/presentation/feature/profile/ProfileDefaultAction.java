/*
 * Holds no captured state and returns the result of one of five parameterless callbacks, chosen by
 * variant 0 to 3. Any other value, including 4 and negatives, falls through to
 * ProfileScreenKt.emptyHandler.
 */
package com.quavovan.presentation.feature.profile;

import kotlin.jvm.functions.Function0;

public final class ProfileDefaultAction implements Function0 {
    public final int variant;

    public ProfileDefaultAction(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ProfileViewModel$handleEditProfile$2.emptyAction();
            case 1:
                return EditProfileScreenKt.emptyCallback();
            case 2:
                return ProfileScreenKt.emptyCallback();
            case 3:
                return ProfileScreenKt.emptyAction();
            default:
                return ProfileScreenKt.emptyHandler();
        }
    }
}
