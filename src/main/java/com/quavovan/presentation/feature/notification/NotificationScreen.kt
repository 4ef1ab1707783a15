/*
 * Renders a paged, type-styled list of notifications from a view model. NotificationScreen reads
 * the model's view state and shows one card per entity, an empty-state row, a spinner row while
 * paging, and a dimmed full-screen spinner while loading. A snapshotFlow on the list's scroll
 * position sends LoadMore to the model near the end of the list, gated by the canLoadMore and
 * isPaginating flags. NotificationItem draws each card, and four lookup functions map a
 * NotificationType to its background, icon, text color and icon tint.
 */
package com.quavovan.presentation.feature.notification

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import com.quavovan.R
import com.quavovan.data.local.entity.NotificationEntity
import com.quavovan.data.local.entity.NotificationType
import com.quavovan.presentation.feature.common.FarsiText
import com.quavovan.presentation.feature.common.FarsiTextRTL
import com.quavovan.presentation.utility.TimeUtils

import java.util.Date

@Composable
fun NotificationScreen(model: NotificationViewModel = hiltViewModel()) {
    // Wrapping the read in derivedStateOf lets the collector below read the current view state
    // through state.value at each emission, instead of a value captured when the effect started.
    val state = remember { derivedStateOf { model.viewState.value } }

    // The remembered list state keeps the scroll position across recompositions and is also the
    // effect's key.
    val lazyListState = rememberLazyListState()

    // The key is the stable lazyListState, so the collector starts once and runs until the screen
    // leaves composition.
    LaunchedEffect(lazyListState) {
        // snapshotFlow re-emits only when the last visible index changes. The state reads inside
        // collect are not tracked, so a page arriving without a scroll does not re-run this check.
        // With 20 rows, LoadMore fires once the last visible index reaches 15.
        snapshotFlow { lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
            .collect { lastVisibleIndex ->
                val totalItems = state.value.notifications.size
                // Trigger loading when user is 5 items away from the end
                if (lastVisibleIndex >= totalItems - 5 &&
                    state.value.canLoadMore &&
                    !state.value.isPaginating
                ) {
                    // With an empty list, totalItems - 5 is -5, so even the fallback index 0
                    // passes the check. The request then depends only on canLoadMore and
                    // isPaginating.
                    model.setEvent(NotificationEvent.LoadMore)
                }
            }
    }

    // The loading overlay is declared after the LazyColumn in the same Box, so it draws on top of
    // the list.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        LazyColumn(
            modifier = Modifier
                .padding(bottom = 20.dp)
                .fillMaxSize(),
            state = lazyListState
        ) {
            val notifications = state.value.notifications
            // No key is given, so rows are identified by their position in the list.
            itemsIndexed(notifications) { _, notificationEntity ->
                NotificationItem(
                    notificationEntity
                )
            }

            // The empty-state row is appended after any notification rows. Whether both can appear
            // together depends only on how the model sets isEmptyList.
            if (state.value.isEmptyList) {
                item {
                    EmptyState()
                }
            }

            // The spinner row is an item of the list too, so lastVisibleIndex can reach
            // notifications.size while paging. Example: with 20 rows, the spinner has index 20.
            if (state.value.isPaginating) {
                item {
                    Column(
                        modifier = Modifier
                            .padding(16.dp)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        CircularProgressIndicator()
                    }
                }
            }
        }

        // This covers the whole Box with 10% black and is separate from the paging spinner. It
        // shows whenever isLoading is set, even over existing rows.
        if (state.value.isLoading) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.1f)),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewNotificationItem() {

    // The Info type gives this preview the grey200 background, the black text and the
    // ic_bluetooth_cutoff icon.
    NotificationItem(
        notification = NotificationEntity(
            userId = 0,
            title = "دستگاه شما قطع می‌باشد",
            body = "قند خون شما به سرعت در حال کاهش است\nلطفا برای جلوگیری از افت شدید،اقدامات لازم را انجام دهید.",
            type = NotificationType.Info,
            timestamp = System.currentTimeMillis(),
            isSeen = false
        )
    )
}

/**
 * Lays out a card with two columns: a narrow one holding the relative time above the type icon,
 * and a weighted one holding the title above the body. All colors and the icon come from
 * notification.type.
 */
@Composable
private fun NotificationItem(notification: NotificationEntity) {

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 6.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        // The background is applied before padding, so the type color fills the row to its rounded
        // edges and the content sits 12dp inside it.
        Row(
            modifier = Modifier
                .background(
                    getBackgroundColor(notification.type),
                    RoundedCornerShape(12.dp)
                )
                .fillMaxWidth()
                .padding(12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The timestamp is wrapped in a Date, so it is taken as epoch milliseconds. It is
                // recomputed only when this item recomposes, not on a timer.
                val timeAgo = TimeUtils.timeAgo(Date(notification.timestamp), LocalContext.current)

                FarsiTextRTL(
                    text = timeAgo,
                    modifier = Modifier.padding(bottom = 2.dp),
                    color = Color(0xFF7B8697),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal,
                )

                Icon(
                    painter = painterResource(getNotificationIcon(notification.type)),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .size(64.dp)
                        .align(Alignment.CenterHorizontally),
                    tint = getTintIconColor(notification.type)
                )
            }

            Spacer(Modifier.width(12.dp))

            // weight(1f) gives this column the width left over after the icon column and the 12dp
            // spacer, so long titles and bodies wrap instead of pushing the icon aside.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                FarsiText(
                    text = notification.title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 4.dp),
                    color = getTextColor(notification.type),
                    fontSize = 19.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.End
                )

                FarsiTextRTL(
                    text = notification.body,
                    color = getTextColor(notification.type),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal
                )
            }

        }
    }
}

/**
 * This lookup and the three below are exhaustive whens over the five types with no else branch. A
 * new NotificationType will not compile until all four handle it.
 */
@Composable
private fun getBackgroundColor(type: NotificationType): Color {
    return when (type) {
        NotificationType.Success -> colorResource(R.color.green300)
        NotificationType.Info -> colorResource(R.color.grey200)
        NotificationType.Warning -> colorResource(R.color.yellow_100)
        NotificationType.Danger -> colorResource(R.color.red100)
        NotificationType.Primary -> colorResource(R.color.purple_200)
    }
}

/**
 * Success and Warning share ic_alarm, so they differ only in the colors from the other lookups.
 */
@Composable
private fun getNotificationIcon(type: NotificationType): Int {
    return when (type) {
        NotificationType.Success -> R.drawable.ic_alarm
        NotificationType.Info -> R.drawable.ic_bluetooth_cutoff
        NotificationType.Warning -> R.drawable.ic_alarm
        NotificationType.Danger -> R.drawable.ic_alert_fill
        NotificationType.Primary -> R.drawable.ic_notifications_enable
    }
}

/**
 * Primary uses purple_500 here and in the icon tint, so its title, body and icon have the same
 * color.
 */
@Composable
private fun getTextColor(type: NotificationType): Color {
    return when (type) {
        NotificationType.Success -> colorResource(R.color.green950)
        NotificationType.Info -> colorResource(R.color.black)
        NotificationType.Warning -> colorResource(R.color.yellow_900)
        NotificationType.Danger -> colorResource(R.color.red900)
        NotificationType.Primary -> colorResource(R.color.purple_500)
    }
}

/**
 * The tint replaces the drawable's own colors on the 64dp icon, because Icon applies it to the
 * whole painter.
 */
@Composable
private fun getTintIconColor(type: NotificationType): Color {
    return when (type) {
        NotificationType.Success -> colorResource(R.color.green800)
        NotificationType.Info -> colorResource(R.color.grey400)
        NotificationType.Warning -> colorResource(R.color.yellow_700)
        NotificationType.Danger -> colorResource(R.color.red600)
        NotificationType.Primary -> colorResource(R.color.purple_500)
    }
}
