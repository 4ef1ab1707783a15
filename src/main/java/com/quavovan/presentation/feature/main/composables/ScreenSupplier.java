/*
 * Provides three no-argument callbacks in one class, choosing the target by kind. Kind 0 calls
 * navigateBackOrHome and kind 1 calls navigateWithSelection, each with a NavHostController and a
 * MutableState. Any other kind calls handleViewModelAction with a DrawerViewModel and a Context.
 * The caller must pair the stored objects with the kind, or the casts fail.
 */
package com.quavovan.presentation.feature.main.composables;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

import com.quavovan.presentation.feature.main.viewModel.DrawerViewModel;

import kotlin.jvm.functions.Function0;

public final class ScreenSupplier implements Function0 {
    private final int kind;
    // NavHostController for kinds 0 and 1, DrawerViewModel otherwise
    private final Object primary;
    // MutableState for kinds 0 and 1, Context otherwise
    private final Object secondary;

    public ScreenSupplier(Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch(this.kind) {
            // Kinds 0 and 1 take the same argument types but lead to different helpers in
            // different enclosing classes.
            case 0:
                result = MainScreenKt$MainScreen$content$1$1.navigateBackOrHome((NavHostController) this.primary, (MutableState) this.secondary);
                break;
            case 1:
                result = MainScreenKt$MainScreen$content$1$3$1.navigateWithSelection((NavHostController) this.primary, (MutableState) this.secondary);
                break;
            // A mismatched pair, such as a Context given with kind 0, throws ClassCastException
            // when invoked.
            default:
                result = DrawerKt$Drawer$3.handleViewModelAction((DrawerViewModel) this.primary, (Context) this.secondary);
        }

        return result;
    }
}
