/*
 * Holds no captured values, so the argument type depends on lambdaVariant alone: 0 expects a
 * DrawScope for the loading spinner, any other value a Boolean for the radio-button preview.
 */
package com.quavovan.presentation.feature.common;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

// Capture-free one-argument lambda: spinner drawing or radio-button preview callback.
public final class DrawOrBooleanLambda implements Function1 {

    public final int lambdaVariant;

    public DrawOrBooleanLambda(int lambdaVariant) {
        this.lambdaVariant = lambdaVariant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (lambdaVariant) {
            case 0:
                return LoadingDialogKt$LoadingDialog$2.drawSpinnerArc((DrawScope) obj);
            default:
                // The cast to Boolean does not unbox, so a null argument reaches the helper as
                // null.
                return PersianRadioButtonKt.previewSelectionIgnored((Boolean) obj);
        }
    }
}
