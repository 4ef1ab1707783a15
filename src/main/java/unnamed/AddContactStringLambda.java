/*
 * A two-argument function that casts both arguments to String, forwards them to noOpSaveCallback
 * and returns its result.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AddContactStringLambda implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        return AddContactDialogKt.noOpSaveCallback((String) p1, (String) p2);
    }
}
