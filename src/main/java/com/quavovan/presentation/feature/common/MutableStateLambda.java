/*
 * Puts seven no-argument UI actions, each working on one captured MutableState, into a single
 * class. Variant 0 dismisses the preview bottom sheet. Variants 1 and 2 dismiss the plain and
 * titled dropdown menus. Variants 3 and 4 show and hide the bottom sheet. Variant 5 toggles the
 * plain dropdown, and any other value toggles the titled one.
 */
package com.quavovan.presentation.feature.common;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

// No-argument lambda updating a captured dropdown or bottom-sheet state.
public final class MutableStateLambda implements Function0 {

    public final int lambdaVariant;
    /**
     * The field is named for the dropdown case, but for variants 0, 3 and 4 it holds the bottom
     * sheet's visibility.
     */
    public final MutableState isExpanded;

    public MutableStateLambda(int lambdaVariant, MutableState isExpanded) {
        this.lambdaVariant = lambdaVariant;
        this.isExpanded = isExpanded;
    }

    @Override
    public final Object invoke() {
        switch (lambdaVariant) {
            case 0:
                return CustomBottomSheetDialogKt$ExampleUsagePreview$3.dismissBottomSheet(this.isExpanded);
            case 1:
                return CustomDropdownKt$CustomDropdown$2.dismissMenu(this.isExpanded);
            case 2:
                return CustomDropdownKt$CustomDropdownWithTitle$2.dismissMenu(this.isExpanded);
            case 3:
                return CustomBottomSheetDialogKt.showBottomSheet(this.isExpanded);
            case 4:
                return CustomBottomSheetDialogKt.hideBottomSheet(this.isExpanded);
            case 5:
                return CustomDropdownKt.toggleExpanded(this.isExpanded);
            default:
                return CustomDropdownKt.toggleTitleExpanded(this.isExpanded);
        }
    }
}
