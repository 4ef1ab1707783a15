/*
 * Wraps one of two no-argument profile actions as a Kotlin Function0, chosen by variant. Variant 0
 * passes the held object, as a MutableState, to EditProfileScreenKt.onStateAction. Any other
 * variant passes it, as a ManagedActivityResultLauncher, to ProfileScreenKt.launchPicker.
 */
package com.quavovan.presentation.feature.profile;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class ProfileActionFunction0 implements Function0 {
    public final int variant;
    public final Object target;

    public ProfileActionFunction0(Object obj, int variant) {
        this.variant = variant;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The target's runtime type must fit the variant, or the cast throws ClassCastException.
        switch (this.variant) {
            case 0:
                return EditProfileScreenKt.onStateAction((MutableState) this.target);
            default:
                return ProfileScreenKt.launchPicker((ManagedActivityResultLauncher) this.target);
        }
    }
}
