/*
 * A one-argument function that writes its argument into the MutableState captured at construction,
 * through a helper chosen by id. The id also fixes the argument type: SensorOption for id 2, and
 * String for ids 0, 1 and every other value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class StateStringCallback implements Function1 {
    public final int id;
    public final MutableState state;

    public StateStringCallback(int id, MutableState state) {
        this.id = id;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1) {
        Object result;
        int selector = this.id;
        MutableState mutableState = this.state;
        switch (selector) {
            case 0:
                // Ids 0 and 1 call different setters on the same captured state, so an instance
                // changes only the state object it was built with.
                result = AddContactDialogKt$AddContactDialog$3$1.setTitle(mutableState, (String) p1);
                break;
            case 1:
                result = AddContactDialogKt$AddContactDialog$3$1.setPhoneNumber(mutableState, (String) p1);
                break;
            case 2:
                result = NewSensorDialogKt$NewSensorDialog$3$1.setSelectedOptionState(mutableState, (SensorOption) p1);
                break;
            // Any id outside 0 to 2 updates the preview state with a String.
            default:
                result = OTPInputFieldKt.updatePreviewState(mutableState, (String) p1);
                break;
        }
        return result;
    }
}
