/*
 * Turns the captured list into chart entries through one of five GlucoseAPGChartKt converters
 * picked by index. The list reference is read when invoke runs, not at construction, so changes to
 * a mutable list show up in the result.
 */
package com.quavovan.presentation.feature.glucoseTrend;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class GlucoseAPGChartLambda implements Function0 {
    public final int index;
    public final List list;

    public GlucoseAPGChartLambda(List list, int i) {
        this.index = i;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return GlucoseAPGChartKt.toChartEntriesD(this.list);
            case 1:
                return GlucoseAPGChartKt.toChartEntriesA(this.list);
            case 2:
                return GlucoseAPGChartKt.toChartEntriesC(this.list);
            case 3:
                return GlucoseAPGChartKt.toChartEntriesE(this.list);
            // Index 4 and any value outside 0 to 3 fall through to the B converter.
            default:
                return GlucoseAPGChartKt.toChartEntriesB(this.list);
        }
    }
}
