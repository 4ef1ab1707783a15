/*
 * Wraps six ChatState-to-ChatState transforms behind one function type so that state updates can
 * be passed around as values. invoke casts its argument to ChatState first, then hands it to the
 * helper picked by lambdaVariant.
 */
package com.quavovan.presentation.feature.chat;

import kotlin.jvm.functions.Function1;

// State reducers for pagination and message sending, selected by lambdaVariant.
public final class ChatStateUpdateLambda implements Function1 {

    public final int lambdaVariant;

    public ChatStateUpdateLambda(int lambdaVariant) {
        this.lambdaVariant = lambdaVariant;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast comes before the switch, so a non-ChatState argument throws ClassCastException
        // whatever the variant.
        final ChatState state = (ChatState) obj;
        // Variants 0 and 1 belong to paging in older messages and 2 to 5 to sending; any value
        // above 4 or below 0 reaches finishSendingState.
        switch (lambdaVariant) {
            case 0:
                return ChatViewModel$loadMoreMessages$1.startPaginatingState(state);
            case 1:
                return ChatViewModel$loadMoreMessages$1.clearPaginatingState(state);
            case 2:
                return ChatViewModel$sendMessage$1.startSendingState(state);
            case 3:
                return ChatViewModel$sendMessage$1.showSendErrorState(state);
            case 4:
                return ChatViewModel$sendMessage$1.resetSendingState(state);
            default:
                return ChatViewModel$sendMessage$1.finishSendingState(state);
        }
    }
}
