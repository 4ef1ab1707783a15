/*
 * A composable restart function that forwards a Composer and an int, together with the stored
 * subject, flag, action, extra and two int values, to one of three functions chosen by id. Subject
 * and extra are held as Object and cast in each branch: Long and Function1 for id 0,
 * GlucoseViewModel and Function0 for id 1, and MeasurementTime and Modifier for any other id.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.quavovan.data.local.entity.MeasurementTime;
import com.quavovan.presentation.feature.home.glucoseCard.GlucoseCardKt;
import com.quavovan.presentation.feature.home.glucoseCard.GlucoseViewModel;
import com.quavovan.presentation.feature.inputGlucose.InputGlucoseScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GlucoseComposableLambda implements Function2 {
    public final Function0 action;
    public final boolean flag;
    public final Object extra;
    public final int id;
    public final Object subject;
    public final int defaults;
    public final int changed;

    /**
     * General constructor: the caller picks the id and must supply a subject and an extra of the
     * types that branch casts to.
     */
    public GlucoseComposableLambda(Object subject, boolean flag, Function0 action, Object extra, int changed, int defaults, int id) {
        this.id = id;
        this.subject = subject;
        this.action = action;
        this.flag = flag;
        this.extra = extra;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes id at 0, so the typed parameters already match that branch's casts.
     */
    public GlucoseComposableLambda(Long subject, Function0 action, boolean flag, Function1 extra, int changed, int defaults) {
        this.id = 0;
        this.subject = subject;
        this.action = action;
        this.flag = flag;
        this.extra = extra;
        this.changed = changed;
        this.defaults = defaults;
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
                // Unlike the other two branches, this one passes the action before the flag.
                result = NewSensorDialogKt.recomposeNewSensorDialog((Long) this.subject, this.action, this.flag, (Function1) this.extra, this.changed, this.defaults, composer, intValue);
                break;
            case 1:
                result = GlucoseCardKt.contentScreenUpdate((GlucoseViewModel) this.subject, this.flag, this.action, (Function0) this.extra, this.changed, this.defaults, composer, intValue);
                break;
            // Every id other than 0 and 1 takes this branch; a subject or extra of the wrong type
            // throws ClassCastException.
            default:
                result = InputGlucoseScreenKt.updateTimeButton((MeasurementTime) this.subject, this.flag, this.action, (Modifier) this.extra, this.changed, this.defaults, composer, intValue);
                break;
        }
        return result;
    }
}
