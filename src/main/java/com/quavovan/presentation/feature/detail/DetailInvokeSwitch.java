/*
 * Wraps one int as a no-argument callback; invoking it passes that int to one of three static
 * helpers picked by kind. Only 0 and 1 are matched exactly, so any other kind value reaches the
 * last helper.
 */
package com.quavovan.presentation.feature.detail;

import com.quavovan.presentation.feature.help.HelpScreenKt;
import com.quavovan.presentation.feature.onboarding.OnBoardingScreenKt;

import kotlin.jvm.functions.Function0;

// Shared lambda class; kind selects which call it forwards to.
public final class DetailInvokeSwitch implements Function0 {

    public final int kind;
    public final int value;

    /**
     * Arguments arrive as value then kind, the reverse of the field order, so callers must pass
     * them in that order.
     */
    public DetailInvokeSwitch(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DetailViewModel$handleInitializeCgmManager$2$1.toFailureEffect(this.value);
            case 1:
                return HelpScreenKt.identityIndex(this.value);
            default:
                return OnBoardingScreenKt.identityInt(this.value);
        }
    }
}
