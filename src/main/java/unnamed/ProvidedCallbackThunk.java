/*
 * A no-argument function that passes its stored callback to one of four helpers picked by id and
 * returns that helper's result. Ids 0 and 1 reach two different helpers with the same method name,
 * one on the dialog's nested class and one on the file class.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProvidedCallbackThunk implements Function0 {
    public final Function0 callback;
    public final int id;

    public ProvidedCallbackThunk(Function0 callback, int id) {
        this.id = id;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Object result;
        int selector = this.id;
        Function0 function = this.callback;
        switch (selector) {
            case 0:
                result = AddContactDialogKt$AddContactDialog$3$1.invokeDismissCallback(function);
                break;
            case 1:
                result = AddContactDialogKt.invokeDismissCallback(function);
                break;
            case 2:
                result = NewSensorDialogKt.invokeOptionalCallback(function);
                break;
            // Any id outside 0 to 2 ends up here.
            default:
                result = UpdateDialogKt.invokeIfNotNull(function);
                break;
        }
        return result;
    }
}
