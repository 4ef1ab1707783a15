/*
 * Packs ten no-argument callbacks into one class made of a captured object plus a variant number.
 * Variants 0 and 1 build connection error effects from the view model. Variants 2 to 7 read single
 * values the chat screen needs. Variant 8 forwards a back click. The default reads the first
 * visible index of a list.
 */
package com.quavovan.presentation.feature.chat;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

// No-argument lambda bound to a view model (or, for the last variant, a list state).
public final class ChatViewModelActionLambda implements Function0 {

    public final int lambdaVariant;
    /**
     * Despite the name, this holds a LazyListState when lambdaVariant reaches the default branch,
     * while every numbered case casts it to ChatViewModel.
     */
    public final Object viewModel;

    public ChatViewModelActionLambda(Object viewModel, int lambdaVariant) {
        this.lambdaVariant = lambdaVariant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // The getters in variants 2 to 7 capture the view model itself rather than a value, so
        // each read happens when invoke runs, not when this object is built.
        switch (lambdaVariant) {
            case 0:
                return ChatViewModel$sendMessage$1.connectionErrorEffect((ChatViewModel) this.viewModel);
            case 1:
                return ChatViewModel$sendMessage$1.connectionFailureEffect((ChatViewModel) this.viewModel);
            case 2:
                return ChatScreenKt.getInputText((ChatViewModel) this.viewModel);
            case 3:
                return ChatScreenKt.getMessages((ChatViewModel) this.viewModel);
            case 4:
                return ChatScreenKt.isLoading((ChatViewModel) this.viewModel);
            case 5:
                return ChatScreenKt.getCanLoadMore((ChatViewModel) this.viewModel);
            case 6:
                return ChatScreenKt.isPaginating((ChatViewModel) this.viewModel);
            case 7:
                return ChatScreenKt.isScrollToItem((ChatViewModel) this.viewModel);
            case 8:
                return ChatScreenKt.sendBackClick((ChatViewModel) this.viewModel);
            default:
                // The only branch that does not cast to ChatViewModel, so a view model passed with
                // an unmatched variant fails here with ClassCastException.
                return ChatScreenKt$ChatScreen$3$1.readFirstVisibleIndex((LazyListState) this.viewModel);
        }
    }
}
