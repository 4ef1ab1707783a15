/*
 * A composable restart function that stores the arguments of either the OTP input field (id 0) or
 * the verification screen (id 1), and replays them with a Composer and an int when invoked. Each
 * of its two constructors fixes the id. Several fields are typed as Object and hold different
 * types depending on the id, so the casts in invoke rely on which constructor built the instance.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.quavovan.presentation.feature.phoneNumberVerification.VerificationScreenKt;
import com.quavovan.presentation.feature.phoneNumberVerification.VerificationViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VerificationComposableLambda implements Function2 {
    public final int id;
    public final String text;
    public final int number;
    /**
     * Holds a Function1 for id 0 and a String for id 1.
     */
    public final Object label;
    public final boolean flag;
    /**
     * Holds a Function1 for id 0 and a String for id 1.
     */
    public final Object trailing;
    /**
     * Holds a Modifier for id 0 and a VerificationViewModel for id 1.
     */
    public final Object host;
    /**
     * Holds a Modifier for id 0 and a Function0 for id 1.
     */
    public final Object primary;
    /**
     * Holds KeyboardOptions for id 0 and a Function0 for id 1.
     */
    public final Object secondary;
    public final int changed;
    public final int defaults;

    /**
     * Builds the id 0 form; invoke passes the fields back in exactly this parameter order.
     */
    public VerificationComposableLambda(String text, Function1 label, int number, boolean flag, Modifier host, Modifier primary, KeyboardOptions secondary, Function1 trailing, int changed, int defaults) {
        this.id = 0;
        this.text = text;
        this.label = label;
        this.number = number;
        this.flag = flag;
        this.host = host;
        this.primary = primary;
        this.secondary = secondary;
        this.trailing = trailing;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Builds the id 1 form. Its parameter order, with number before label and trailing before
     * host, is also the order invoke uses for the verification screen.
     */
    public VerificationComposableLambda(String text, int number, String label, boolean flag, String trailing, VerificationViewModel host, Function0 primary, Function0 secondary, int changed, int defaults) {
        this.id = 1;
        this.text = text;
        this.number = number;
        this.label = label;
        this.flag = flag;
        this.trailing = trailing;
        this.host = host;
        this.primary = primary;
        this.secondary = secondary;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object result;
        int selector = this.id;
        Composer composer = (Composer) p1;
        int intValue = (Integer) p2;
        switch (selector) {
            case 0:
                result = OTPInputFieldKt.renderOtpField(this.text, (Function1) this.label, this.number, this.flag, (Modifier) this.host, (Modifier) this.primary, (KeyboardOptions) this.secondary, (Function1) this.trailing, this.changed, this.defaults, composer, intValue);
                break;
            // Reached only for id 1, since the two constructors are the only places that set the
            // final id and they use 0 and 1.
            default:
                result = VerificationScreenKt.recomposeVerificationScreen(this.text, this.number, (String) this.label, this.flag, (String) this.trailing, (VerificationViewModel) this.host, (Function0) this.primary, (Function0) this.secondary, this.changed, this.defaults, composer, intValue);
                break;
        }
        return result;
    }
}
