/*
 * Configures a keyframes animation for the typing indicator's dots. Compose calls invoke with a
 * KeyframesSpecConfig to fill in, and the captured delay and normalPosition are forwarded with it
 * to one dot's builder. lambdaVariant 0, 1 or any other value picks the first, second or third
 * dot.
 */
package com.quavovan.presentation.feature.chat;

import androidx.compose.animation.core.KeyframesSpec;

import kotlin.jvm.functions.Function1;

// Builds the keyframes of one of the three typing-indicator dots, selected by lambdaVariant.
public final class TypingIndicatorSpecLambda implements Function1 {

    public final int lambdaVariant;
    public final int delay;
    public final float normalPosition;

    /**
     * Constructor parameter order (position, delay, variant) differs from field order, so callers
     * must pass the float first.
     */
    public TypingIndicatorSpecLambda(float normalPosition, int delay, int lambdaVariant) {
        this.lambdaVariant = lambdaVariant;
        this.delay = delay;
        this.normalPosition = normalPosition;
    }

    @Override
    public final Object invoke(Object obj) {
        // The config is cast before the switch, so a wrong argument type throws for every variant.
        final KeyframesSpec.KeyframesSpecConfig config = (KeyframesSpec.KeyframesSpecConfig) obj;
        switch (lambdaVariant) {
            case 0:
                return TypingIndicatorKt.firstDotKeyframes(this.delay, this.normalPosition, config);
            case 1:
                return TypingIndicatorKt.secondDotKeyframes(this.delay, this.normalPosition, config);
            default:
                return TypingIndicatorKt.thirdDotKeyframes(this.delay, this.normalPosition, config);
        }
    }
}
