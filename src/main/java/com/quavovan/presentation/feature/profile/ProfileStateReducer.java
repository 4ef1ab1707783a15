/*
 * Maps a ProfileState to a new value through one of eight stateless reducers, chosen by variant.
 * Variants 0 and 1 belong to the edit-profile flow, and 2 and 3 to the avatar upload. Variants 4
 * to 6 go to toggle, reset and dismiss, and any other value to reduceClear.
 */
package com.quavovan.presentation.feature.profile;

import kotlin.jvm.functions.Function1;

public final class ProfileStateReducer implements Function1 {
    public final int variant;

    public ProfileStateReducer(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int variant = this.variant;
        // The argument is cast before the switch, so input that is not a ProfileState throws
        // ClassCastException whatever the variant.
        ProfileState profileState = (ProfileState) obj;
        switch (variant) {
            case 0:
                return ProfileViewModel$handleEditProfile$2.reduceEditState(profileState);
            case 1:
                return ProfileViewModel$handleEditProfile$2.reduceEditResult(profileState);
            case 2:
                return ProfileViewModel$uploadAvatar$2.reduceUploadState(profileState);
            case 3:
                return ProfileViewModel$uploadAvatar$2.reduceUploadResult(profileState);
            case 4:
                return ProfileViewModel.reduceToggle(profileState);
            case 5:
                return ProfileViewModel.reduceReset(profileState);
            case 6:
                return ProfileViewModel.reduceDismiss(profileState);
            default:
                return ProfileViewModel.reduceClear(profileState);
        }
    }
}
