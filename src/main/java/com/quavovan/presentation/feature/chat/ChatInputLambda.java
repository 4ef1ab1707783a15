/*
 * Adapts two chat input-text callbacks to one function type: the host object and variant number
 * fixed at construction decide which static helper gets the argument, and each branch casts host
 * and argument to that helper's types.
 */
package com.quavovan.presentation.feature.chat;

import kotlin.jvm.functions.Function1;

// Shared one-argument lambda; lambdaVariant selects which input-text callback runs.
public final class ChatInputLambda implements Function1 {

    public final int lambdaVariant;
    /**
     * Its type depends on lambdaVariant: a ChatViewModel for variant 0, a
     * ChatEvent.OnInputTextChange for any other value. A mismatch throws ClassCastException only
     * when invoke runs.
     */
    public final Object lambdaHost;

    public ChatInputLambda(Object lambdaHost, int lambdaVariant) {
        this.lambdaVariant = lambdaVariant;
        this.lambdaHost = lambdaHost;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (lambdaVariant) {
            case 0:
                return ChatScreenKt$ChatScreen$5$1$1.onInputTextChange((ChatViewModel) this.lambdaHost, (String) obj);
            default:
                return ChatViewModel.applyInputTextChange((ChatEvent.OnInputTextChange) this.lambdaHost, (ChatState) obj);
        }
    }
}
