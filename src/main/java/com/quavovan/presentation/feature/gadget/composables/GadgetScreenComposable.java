/*
 * A two-argument Compose lambda, taking a Composer and an Integer, that forwards to composables in
 * the gadget, glucose-input, edit-profile and register packages. The fields first and second are
 * untyped, and each kind casts them to what its target expects. index is passed as the int just
 * before the composer. The second constructor is a shortcut for kind 1.
 */
package com.quavovan.presentation.feature.gadget.composables;

import androidx.compose.runtime.Composer;

import com.quavovan.data.local.entity.MeasurementTime;
import com.quavovan.presentation.feature.gadget.GadgetViewModel;
import com.quavovan.presentation.feature.inputGlucose.InputGlucoseScreenKt;
import com.quavovan.presentation.feature.profile.EditProfileScreenKt;
import com.quavovan.presentation.feature.profile.ProfileViewModel;
import com.quavovan.presentation.feature.register.RegisterScreenKt;
import com.quavovan.presentation.feature.register.RegisterViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared recomposition lambda for several screens; kind selects the composable to call.
public final class GadgetScreenComposable implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int index;

    /**
     * The caller must pair kind with matching field types. For example, kind 2 needs a
     * MeasurementTime in first and a Function1 in second, or invoke throws ClassCastException.
     */
    public GadgetScreenComposable(int index, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        // Unboxing throws NullPointerException if the second argument is null.
        int intValue = ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                return GadgetScreenKt.recomposePopupMenu((GadgetViewModel) this.first, (String) this.second, this.index, composer, intValue);
            case 1:
                return InputGlucoseScreenKt.updateGlucoseInputSection((String) this.second, (Function1) this.first, this.index, composer, intValue);
            case 2:
                return InputGlucoseScreenKt.recomposeMeasurementTimeSection((MeasurementTime) this.first, (Function1) this.second, this.index, composer, intValue);
            case 3:
                return EditProfileScreenKt.recomposeEditProfileScreen((ProfileViewModel) this.first, (Function0) this.second, this.index, composer, intValue);
            // Kinds 4 and above, and negative kinds, reach the register form.
            default:
                return RegisterScreenKt.recomposeRegisterForm((RegisterViewModel) this.first, (Function1) this.second, this.index, composer, intValue);
        }
    }

    /**
     * Fixes kind 1 and stores the String in second and the Function1 in first, which matches the
     * casts in case 1.
     */
    public GadgetScreenComposable(int index, String str, Function1 function1) {
        this.kind = 1;
        this.second = str;
        this.first = function1;
        this.index = index;
    }
}
