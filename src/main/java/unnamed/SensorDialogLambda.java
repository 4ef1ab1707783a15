/*
 * A composable restart function holding a sensor option, a callback and a changed value. On invoke
 * it passes them, with the Composer and int, either to the sensor selection screen for id 0 or to
 * the option radio group for any other id, both in NewSensorDialogKt.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SensorDialogLambda implements Function2 {
    public final Function1 callback;
    public final int id;
    public final SensorOption option;
    public final int changed;

    public SensorDialogLambda(SensorOption option, Function1 callback, int changed, int id) {
        this.id = id;
        this.option = option;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object result;
        int selector = this.id;
        Composer composer = (Composer) p1;
        // A null second argument throws NullPointerException on unboxing.
        int intValue = (Integer) p2;
        switch (selector) {
            case 0:
                result = NewSensorDialogKt.recomposeSensorSelectionScreen(this.option, this.callback, this.changed, composer, intValue);
                break;
            // Every id other than 0 renders the radio group, with the same arguments in the same
            // order as the branch above.
            default:
                result = NewSensorDialogKt.recomposeSensorOptionRadioGroup(this.option, this.callback, this.changed, composer, intValue);
                break;
        }
        return result;
    }
}
