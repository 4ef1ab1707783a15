/*
 * Defers a call that needs an object and a boolean until it is invoked without arguments. Variant
 * 0 treats callback as a Function1 and hands it the flag through toggleSelection. Any other
 * variant treats it as a View and applies the theme to it with the flag.
 */
package com.quavovan.presentation.feature.common;

import android.view.View;

import com.quavovan.ui.theme.ThemeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// No-argument lambda capturing a target object and a boolean flag.
public final class DeferredBooleanAction implements Function0 {

    public final int lambdaVariant;
    public final Object callback;
    /**
     * The flag is captured when the action is built, so a later change to the caller's value is
     * not seen at invoke time.
     */
    public final boolean selected;

    public DeferredBooleanAction(int lambdaVariant, Object callback, boolean selected) {
        this.lambdaVariant = lambdaVariant;
        this.callback = callback;
        this.selected = selected;
    }

    @Override
    public final Object invoke() {
        switch (lambdaVariant) {
            case 0:
                return PersianRadioButtonKt.toggleSelection((Function1) this.callback, this.selected);
            default:
                return ThemeKt.applyThemeToView((View) this.callback, this.selected);
        }
    }
}
