/*
 * Captures what a dropdown row needs when tapped: the selection callback, the row's index and
 * label, and the menu's expanded state. invoke passes all four to the plain dropdown's helper for
 * variant 0, or to the titled dropdown's helper for any other value.
 */
package com.quavovan.presentation.feature.common;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Click action of a dropdown item, with or without a title.
public final class DropdownContentLambda implements Function0 {

    public final int lambdaVariant;
    public final Function2 onSelected;
    /**
     * Index and label are fixed at construction, so each menu item needs its own instance.
     */
    public final int index;
    public final String label;
    public final MutableState isExpanded;

    public DropdownContentLambda(Function2 onSelected, int index, String label, MutableState isExpanded, int lambdaVariant) {
        this.lambdaVariant = lambdaVariant;
        this.onSelected = onSelected;
        this.index = index;
        this.label = label;
        this.isExpanded = isExpanded;
    }

    @Override
    public final Object invoke() {
        switch (lambdaVariant) {
            case 0:
                return CustomDropdownKt$CustomDropdown$2$3.selectItem(this.onSelected, this.index, this.label, this.isExpanded);
            default:
                return CustomDropdownKt$CustomDropdownWithTitle$2$3.selectItem(this.onSelected, this.index, this.label, this.isExpanded);
        }
    }
}
