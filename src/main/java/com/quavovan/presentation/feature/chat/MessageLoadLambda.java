/*
 * Carries what is needed to merge a loaded page of messages into ChatState. The constructor used
 * fixes lambdaVariant: the (int, ArrayList, List) form sets 0 for the first page, and the (List,
 * List, int) form sets 1 for later pages. invoke passes the captured lists, the limit and the
 * current state to the matching helper.
 */
package com.quavovan.presentation.feature.chat;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

// State reducer used when loading the first page (variant 0) or further pages (variant 1) of messages.
public final class MessageLoadLambda implements Function1 {

    public final int lambdaVariant;
    public final List messages;
    public final List history;
    public final int limit;

    /**
     * The ArrayList parameter type matters, because variant 0 casts messages back to ArrayList in
     * invoke.
     */
    public MessageLoadLambda(int limit, ArrayList messages, List history) {
        this.lambdaVariant = 0;
        this.messages = messages;
        this.history = history;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object obj) {
        final ChatState state = (ChatState) obj;
        switch (lambdaVariant) {
            case 0:
                return ChatViewModel$loadInitialMessages$1$1.updateMessagesState((ArrayList) this.messages, this.history, this.limit, state);
            default:
                // Argument order differs from variant 0: history comes before messages here.
                return ChatViewModel$loadMoreMessages$1.appendMessagesState(this.history, this.messages, this.limit, state);
        }
    }

    public MessageLoadLambda(List history, List messages, int limit) {
        this.lambdaVariant = 1;
        this.history = history;
        this.messages = messages;
        this.limit = limit;
    }
}
