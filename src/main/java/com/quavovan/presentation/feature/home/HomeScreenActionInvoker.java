/*
 * Wraps one of two zero-argument click handlers as a Function0. The constructor used sets the
 * variant, and invoke hands the stored payload and callback to the matching static handler.
 */
package com.quavovan.presentation.feature.home;

import com.quavovan.presentation.feature.home.model.ActionCardModel;
import com.quavovan.presentation.feature.home.model.GlucoseCardAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HomeScreenActionInvoker implements Function0 {
    public final Object payload;
    public final Function1 onClick;
    // Selects which of the merged lambda bodies runs.
    public final int variant;

    /**
     * Variant 0: the payload must be an ActionCardModel, because invoke casts it back to that
     * type.
     */
    public HomeScreenActionInvoker(ActionCardModel actionCard, Function1 onActionClick) {
        this.variant = 0;
        this.payload = actionCard;
        this.onClick = onActionClick;
    }

    /**
     * Variant 1: the payload is a GlucoseCardAction, and the swapped parameter order is what
     * selects this constructor.
     */
    public HomeScreenActionInvoker(Function1 function1, GlucoseCardAction action) {
        this.variant = 1;
        this.onClick = function1;
        this.payload = action;
    }

    @Override
    public Object invoke() {
        switch (this.variant) {
            case 0:
                return HomeScreenKt$ActionCardsGrid$2$1$1.invokeActionCardClick((ActionCardModel) this.payload, this.onClick);
            // Only variant 1 reaches this branch, since the two constructors set variant to 0 or
            // 1. A payload of another type would throw ClassCastException here.
            default:
                return HomeScreenKt$IconMenuRow$1.invokeMenuItemClick(this.onClick, (GlucoseCardAction) this.payload);
        }
    }
}
