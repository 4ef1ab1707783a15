/*
 * Lets one class stand in for three capture-free chat callbacks; invoke dispatches on
 * lambdaVariant to a static helper and returns its result unchanged.
 */
package com.quavovan.presentation.feature.chat;

import kotlin.jvm.functions.Function0;

// Shared no-argument lambda of the chat feature, selected by lambdaVariant.
public final class ChatNoArgLambda implements Function0 {

    public final int lambdaVariant;

    public ChatNoArgLambda(int lambdaVariant) {
        this.lambdaVariant = lambdaVariant;
    }

    @Override
    public final Object invoke() {
        // Values other than 0 and 1, negative ones included, fall through to the navigate-back
        // branch.
        switch (lambdaVariant) {
            case 0:
                return ChatViewModel$loadMoreMessages$1.failureEffect();
            case 1:
                return ChatScreenKt.noOpUnit();
            default:
                return ChatViewModel.navigateBackEffect();
        }
    }
}
