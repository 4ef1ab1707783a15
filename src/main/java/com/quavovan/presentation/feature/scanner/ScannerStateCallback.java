/*
 * Writes into one shared Compose MutableState through one of two helpers, chosen by kind. Kind 0
 * passes a scanned String to storeScannedValue, and any other kind passes a Boolean to
 * setCameraPermissionState.
 */
package com.quavovan.presentation.feature.scanner;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class ScannerStateCallback implements Function1 {
    public final int kind;
    /**
     * The same state object is handed to whichever helper kind selects.
     */
    public final MutableState state;

    public ScannerStateCallback(final int kind, final MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object input) {
        switch (kind) {
            case 0: {
                final String scannedValue = (String)input;
                return BarcodeScannerScreenKt$BarcodeScannerScreen$2.storeScannedValue(state, scannedValue);
            }
            
            default: {
                // Assigning the cast Boolean to a boolean unboxes it, so a null input throws
                // NullPointerException before the helper runs.
                final boolean booleanValue = (Boolean)input;
                return BarcodeScannerScreenKt.setCameraPermissionState(state, booleanValue);
            }
        }
    }
}
