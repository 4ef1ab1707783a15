/*
 * A composable restart function that, given a Composer and an int, calls one of four dialog
 * functions picked by id, passing the stored action, flag, payload and two int values. The payload
 * is held as Object and cast in each branch, so its runtime type must match the id: a Function2
 * for 0, a Function0 for 1, a String for 2 and a Function1 for any other id.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.quavovan.presentation.feature.common.LoadingDialogKt;
import com.quavovan.presentation.feature.gadget.composables.GadgetDialogKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeDialogLambda implements Function2 {
    public final int changed;
    public final Function0 action;
    public final boolean flag;
    public final int id;
    public final Object payload;
    public final int defaults;

    /**
     * General constructor: the caller picks the id and must supply a payload of the type that
     * branch casts to.
     */
    public ComposeDialogLambda(Function0 action, boolean flag, Function payload, int changed, int defaults, int id) {
        this.id = id;
        this.action = action;
        this.flag = flag;
        this.payload = payload;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes id at 2, the branch that casts the payload to String.
     */
    public ComposeDialogLambda(String text, Function0 action, boolean flag, int changed, int defaults) {
        this.id = 2;
        this.payload = text;
        this.action = action;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object result;
        int selector = this.id;
        Composer composer = (Composer) p1;
        // Unboxing throws NullPointerException if the second argument is null.
        int intValue = (Integer) p2;
        switch (selector) {
            case 0:
                result = AddContactDialogKt.addContactDialogUpdate(this.action, this.flag, (Function2) this.payload, this.changed, this.defaults, composer, intValue);
                break;
            case 1:
                result = UpdateDialogKt.updateDialogScope(this.action, this.flag, (Function0) this.payload, this.changed, this.defaults, composer, intValue);
                break;
            case 2:
                // Unlike the other branches, this one passes the payload first, ahead of the
                // action and flag.
                result = LoadingDialogKt.recomposeLoadingDialog((String) this.payload, this.action, this.flag, this.changed, this.defaults, composer, intValue);
                break;
            // Any id outside 0 to 2 lands here.
            default:
                result = GadgetDialogKt.recomposeGadgetDialog(this.action, this.flag, (Function1) this.payload, this.changed, this.defaults, composer, intValue);
                break;
        }
        return result;
    }
}
