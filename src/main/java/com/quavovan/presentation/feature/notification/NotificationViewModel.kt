/*
 * Drives a paged notification list. On creation it subscribes to the first page of PAGE_SIZE items
 * and replaces the list on each emission. A LoadMore event fetches one later page once and appends
 * it, and Refresh starts the first-page subscription again. Every update goes through setState
 * with copy helpers on NotificationState, whose canLoadMore and isPaginating flags decide whether
 * another page may be requested.
 */
package com.quavovan.presentation.feature.notification

import androidx.lifecycle.viewModelScope
import com.quavovan.data.local.entity.NotificationEntity
import com.quavovan.data.repository.NotificationRepository
import com.quavovan.presentation.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@HiltViewModel
class NotificationViewModel @Inject constructor(
    private val notificationRepository: NotificationRepository
) : BaseViewModel<NotificationEvent, NotificationState, NotificationEffect>() {

    companion object {
        private const val PAGE_SIZE = 20
    }

    init {
        loadInitialNotifications()
    }

    private fun loadInitialNotifications() {
        viewModelScope.launch {
            setState { setLoadingState() }
            // collectLatest keeps collecting while the flow emits, so each later emission resets
            // the list to the first page and currentPage to 0, discarding appended pages.
            notificationRepository.getNotificationsPaged(PAGE_SIZE, 0).collectLatest { list ->
                setState { setLoadedNotifications(list) }
            }
        }
    }

    private fun loadMoreNotifications() {
        // Returns early when the last page came back short or when a page request has already set
        // isPaginating.
        if (!viewState.value.canLoadMore || viewState.value.isPaginating) return
        viewModelScope.launch {
            setState { setLoadingMore() }
            val nextPage = viewState.value.currentPage + 1
            // With PAGE_SIZE 20 and currentPage 0, nextPage is 1 and offset is 20, so items 20 to
            // 39 are requested.
            val offset = PAGE_SIZE * nextPage
            // firstOrNull takes a single snapshot. A flow that emits nothing gives an empty page,
            // which then sets canLoadMore to false.
            val newItems = notificationRepository.getNotificationsPaged(PAGE_SIZE, offset).firstOrNull() ?: emptyList()
            // distinctBy keeps the first entry for each id, so an item that shifted across a page
            // boundary is not listed twice.
            val merged = (viewState.value.notifications + newItems).distinctBy { it.id }
            setState { setLoadedPage(merged, newItems, nextPage) }
        }
    }

    private fun refreshNotifications() {
        // Reloads the first page.
        loadInitialNotifications()
    }

    override fun handleEvents(event: NotificationEvent) {
        when (event) {
            is NotificationEvent.LoadMore -> loadMoreNotifications()
            is NotificationEvent.Refresh -> refreshNotifications()
        }
    }

    override fun setInitialState(): NotificationState = NotificationState()

    private fun NotificationState.setLoadingState(): NotificationState {
        return copy(isLoading = true)
    }

    private fun NotificationState.setLoadedNotifications(list: List<NotificationEntity>): NotificationState {
        return copy(
            isLoading = false,
            notifications = list,
            currentPage = 0,
            canLoadMore = list.size == PAGE_SIZE,
            isEmptyList = list.isEmpty()
        )
    }

    private fun NotificationState.setLoadingMore(): NotificationState {
        return copy(isPaginating = true)
    }

    private fun NotificationState.setLoadedPage(merged: List<NotificationEntity>, newItems: List<NotificationEntity>, nextPage: Int): NotificationState {
        return copy(
            isPaginating = false,
            notifications = merged,
            currentPage = nextPage,
            canLoadMore = newItems.size == PAGE_SIZE
        )
    }
}
