/*
 * Captures one object and applies it to the argument of invoke through one of four methods chosen
 * by switching_field. Three cases treat the argument as a ChartDetailState and pass it, with a
 * CgmStatusEntity, AlarmSettings or ChartDetailEvent.InputTime capture, to a state-applying
 * method. Case 2 instead expects an Activity capture and a DisposableEffectScope argument for
 * createOrientationEffect.
 */
package com.quavovan.presentation.feature.chartDetail;

import android.app.Activity;

import androidx.compose.runtime.DisposableEffectScope;

import com.zenlator.cgmlib.entity.CgmStatusEntity;
import com.quavovan.data.local.entity.AlarmSettings;

import kotlin.jvm.functions.Function1;

public final class ChartDetailStateLambda implements Function1 {
    public final Object captured;
    // Selects which call this shared lambda class performs.
    public final int switching_field;

    public ChartDetailStateLambda(Object captured, int switchingField) {
        this.switching_field = switchingField;
        this.captured = captured;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.switching_field) {
            case 0:
                return ChartDetailViewModel$getStatus$1$1.applyStatus((CgmStatusEntity) this.captured, (ChartDetailState) p1);
            case 1:
                return ChartDetailViewModel$loadGlucoseThreshold$1$1.applyThreshold((AlarmSettings) this.captured, (ChartDetailState) p1);
            case 2:
                return ChartDetailScreenKt.createOrientationEffect((Activity) this.captured, (DisposableEffectScope) p1);
            default:
                // Selectors 3 and above all reach this default, so the capture must be an
                // InputTime event.
                return ChartDetailViewModel.applyInputTime$lambda$5((ChartDetailEvent.InputTime) this.captured, (ChartDetailState) p1);
        }
    }
}
