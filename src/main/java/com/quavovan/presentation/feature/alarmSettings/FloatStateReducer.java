/*
 * On invoke, passes the stored boxed Float and the given AlarmSettingsState to one of two
 * reduceThreshold functions. Id 0 picks the first and any other id picks the second.
 */
package com.quavovan.presentation.feature.alarmSettings;

import kotlin.jvm.functions.Function1;

// Reducers that apply a captured float value; id selects which one
public final class FloatStateReducer implements Function1 {
    public final int id;
    public final Float value;

    /**
     * The id comes first here, unlike the sibling reducers, which take it last.
     */
    public FloatStateReducer(int i, Float f) {
        this.id = i;
        this.value = f;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (id) {
            case 0:
                return AlarmSettingsViewModel$handleEvents$4.reduceThreshold(value, (AlarmSettingsState) obj);
            default:
                return AlarmSettingsViewModel$handleEvents$6.reduceThreshold(value, (AlarmSettingsState) obj);
        }
    }
}
