/*
 * A one-argument function that casts its argument according to id and forwards it: a SensorOption
 * for id 0, otherwise a String sent to one of two OTPInputFieldKt methods.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OptionCallbackDispatch implements Function1 {
    public final int id;

    public OptionCallbackDispatch(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object p1) {
        Object result;
        int selector = this.id;
        switch (selector) {
            case 0:
                // An argument of the wrong type for the stored id throws ClassCastException at the
                // cast.
                result = NewSensorDialogKt.ignoreSensorOption((SensorOption) p1);
                break;
            case 1:
                result = OTPInputFieldKt.ignoreValueChange((String) p1);
                break;
            // Any id besides 0 and 1 reaches here.
            default:
                result = OTPInputFieldKt.ignorePreviewValue((String) p1);
                break;
        }
        return result;
    }
}
