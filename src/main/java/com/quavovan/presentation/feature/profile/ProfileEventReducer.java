/*
 * Pairs one captured object with a one-argument Kotlin function, so a single class serves ten
 * behaviours chosen by variant. Variant 0 draws with the captured Brush into the DrawScope passed
 * in. Variant 1 hands a captured UserEntity and the incoming ProfileState to applyUser. Variants 2
 * to 8, and the default, apply a captured ProfileEvent to a ProfileState through the matching
 * ProfileViewModel reducer and return what that reducer returns.
 */
package com.quavovan.presentation.feature.profile;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.quavovan.data.local.entity.UserEntity;

import kotlin.jvm.functions.Function1;

public final class ProfileEventReducer implements Function1 {
    public final int variant;
    public final Object captured;

    public ProfileEventReducer(Object obj, int variant) {
        this.variant = variant;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Both the captured object and the argument must fit the chosen variant. For example, an
        // instance built with an InputAge event and variant 3 must be invoked with a ProfileState,
        // otherwise a cast throws ClassCastException.
        switch (this.variant) {
            case 0:
                return ProfileScreenKt$ProfileScreenWithCurvedTop$2$1$1.drawBackground((Brush) this.captured, (DrawScope) obj);
            case 1:
                return ProfileViewModel$handleGetProfile$2$1.applyUser((UserEntity) this.captured, (ProfileState) obj);
            case 2:
                return ProfileViewModel.reduceShowDatePicker((ProfileEvent.ShowDatePicker) this.captured, (ProfileState) obj);
            case 3:
                return ProfileViewModel.reduceInputAge((ProfileEvent.InputAge) this.captured, (ProfileState) obj);
            case 4:
                return ProfileViewModel.reduceInputGender((ProfileEvent.InputGender) this.captured, (ProfileState) obj);
            case 5:
                return ProfileViewModel.reduceInputHeight((ProfileEvent.InputHeight) this.captured, (ProfileState) obj);
            case 6:
                return ProfileViewModel.reduceInputName((ProfileEvent.InputName) this.captured, (ProfileState) obj);
            case 7:
                return ProfileViewModel.reduceInputWeight((ProfileEvent.InputWeight) this.captured, (ProfileState) obj);
            case 8:
                return ProfileViewModel.reduceChangeImage((ProfileEvent.ChangeImage) this.captured, (ProfileState) obj);
            default:
                return ProfileViewModel.reduceInputBirthdate((ProfileEvent.InputBirthdate) this.captured, (ProfileState) obj);
        }
    }
}
