/*
 * A one-argument function that unboxes its argument as a Boolean and passes it, together with the
 * stored callback, to one of two NewSensorDialogKt methods chosen by id.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BooleanCallbackDispatch implements Function1 {
    public final Function1 callback;
    public final int id;

    public BooleanCallbackDispatch(Function1 callback, int id) {
        this.id = id;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1) {
        Object result;
        int selector = this.id;
        Function1 function = this.callback;
        // A null argument throws NullPointerException here, and a non-Boolean throws
        // ClassCastException.
        boolean booleanValue = ((Boolean) p1).booleanValue();
        switch (selector) {
            case 0:
                result = NewSensorDialogKt.selectChangeSensorOption(function, booleanValue);
                break;
            // Every id other than 0 takes this branch.
            default:
                result = NewSensorDialogKt.selectNotChangeSensorOption(function, booleanValue);
                break;
        }
        return result;
    }
}
