/*
 * Passes each DrawScope it receives to drawScanOverlay, so a stateless instance can serve as a
 * Compose draw callback.
 */
package com.quavovan.presentation.feature.scanner;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class DrawScopeCallback implements Function1 {
    public DrawScopeCallback() {
    }

    @Override
    public final Object invoke(final Object input) {
        // A non-DrawScope input fails the cast with ClassCastException.
        return BarcodeScannerScreenKt$BarcodeScannerScreen$2.drawScanOverlay((DrawScope)input);
    }
}
