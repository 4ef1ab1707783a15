/*
 * Captures a list of history entries, and when invoked with a ChartDetailState returns what
 * applyHistory gives back from one of two view model loaders. Selector 0 uses the
 * loadAllGlucoseHistory version, and any other value uses the loadGlucoseHistory version. The same
 * captured list goes unchanged to whichever one runs.
 */
package com.quavovan.presentation.feature.chartDetail;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ChartDetailHistoryLambda implements Function1 {
    public final List entries;
    // Selects which history update this shared lambda class performs.
    public final int switching_field;

    public ChartDetailHistoryLambda(List entries, int switchingField) {
        this.switching_field = switchingField;
        this.entries = entries;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.switching_field) {
            case 0:
                return ChartDetailViewModel$loadAllGlucoseHistory$1.applyHistory(this.entries, (ChartDetailState) p1);
            default:
                return ChartDetailViewModel$loadGlucoseHistory$1.applyHistory(this.entries, (ChartDetailState) p1);
        }
    }
}
