/*
 * Immutable chat screen state: messages, input text, and flags for loading, paging and scrolling
 * to an item.
 */
package com.quavovan.presentation.feature.chat

import com.quavovan.presentation.base.ViewState

data class ChatState(
    val messages: List<ChatMessagePresentation>? = emptyList(),
    val inputText: String = "",
    val isLoading: Boolean = false,
    val canLoadMore: Boolean = false,
    val isPaginating: Boolean = false,
    val currentPage : Int = 0,
    val isScrollToItem: Boolean = false,
) : ViewState
