/*
 * A no-argument function that returns the result of one of two returnUnit helpers: the singleton
 * holder's for id 0 and UpdateDialogKt's for any other id.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SwitchThunk implements Function0 {
    public final int id;

    public SwitchThunk(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        switch (id) {
            case 0:
                return ComposableSingletons$UpdateDialogKt$1.returnUnit();
            default:
                return UpdateDialogKt.returnUnit();
        }
    }
}
