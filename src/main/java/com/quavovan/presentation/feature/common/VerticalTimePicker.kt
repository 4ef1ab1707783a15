/*
 * Shows a two-column hour and minute picker built from snapping lazy lists, keeping the chosen
 * values in sync with scroll position. VerticalTimePicker owns the selected hour and minute and
 * one LazyListState per column, and hands each to TimePickerColumn for drawing. When a column's
 * scrolling stops, an effect picks the visible item nearest the viewport center, subtracts the
 * leading spacer from its index, stores the value and reports both values through onTimeChanged.
 * Because the effects key on the scroll flag, selection changes only after scrolling settles,
 * never during a drag.
 */
package com.quavovan.presentation.feature.common

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.abs

@Preview(showBackground = true)
@Composable
private fun PreviewVerticalDatePicker() {
    VerticalTimePicker(
        hour = 12,
        minute = 30,
        onTimeChanged = { hour, minute ->
            println("Selected time: $hour:$minute")
        }
    )
}

@Composable
private fun TimePickerColumn(
    list: List<Int>,
    selectedItem: Int,
    state: LazyListState,
    fontSize: TextUnit,
    horizontalPadding: Dp,
    modifier: Modifier = Modifier
) {
    // Three 40dp rows make the viewport, so exactly one row sits in the middle; the 120dp
    // separator box in VerticalTimePicker matches this height.
    val itemHeight = 40.dp
    LazyColumn(
        modifier = modifier
            .height(itemHeight * 3),
        state = state,
        horizontalAlignment = Alignment.CenterHorizontally,
        flingBehavior = rememberSnapFlingBehavior(lazyListState = state)
    ) {
        // Spacers above and below let the first and last values reach the middle row
        item { Spacer(Modifier.height(itemHeight)) }

        // Highlighting compares values rather than positions, so an item is styled as selected
        // only after the effect in VerticalTimePicker has stored its value.
        itemsIndexed(list) { _, item ->
            val background = if (item == selectedItem) {
                Color.Gray.copy(alpha = 0.3f)
            } else {
                Color.Transparent
            }

            Box(
                modifier = Modifier
                    .height(itemHeight)
                    .wrapContentWidth()
                    .background(
                        color = background,
                        shape = RoundedCornerShape(16.dp)
                    )
                    .padding(horizontal = horizontalPadding),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = item.toString().padStart(2, '0'),
                    color = if (item == selectedItem) Color.Black else Color.LightGray,
                    fontSize = fontSize,
                    fontWeight = if (item == selectedItem) FontWeight.Bold else FontWeight.Normal,
                    textAlign = TextAlign.Center
                )
            }
        }

        item { Spacer(Modifier.height(itemHeight)) }
    }
}

@Composable
fun VerticalTimePicker(
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 20.sp,
    horizontalPadding: Dp = 32.dp,
    hour: Int = 12,
    minute: Int = 0,
    onTimeChanged: (Int, Int) -> Unit = { _, _ -> }
) {
    // Each value equals its list index, so hours[i] and minutes[i] are just i.
    val hours = (0..23).toList()
    val minutes = (0..59).toList()
    // remember has no key, so a later change to the hour or minute argument does not reset the
    // stored selection or the scroll position.
    var selectedHour by remember { mutableStateOf(hour) }
    var selectedMinute by remember { mutableStateOf(minute) }

    // The lazy index is one above the value because of the leading spacer, so first visible index
    // 12 puts 11 in the top row and 12 in the middle row.
    val hourState = rememberLazyListState(initialFirstVisibleItemIndex = hour)
    val minuteState = rememberLazyListState(initialFirstVisibleItemIndex = minute)

    // The key starts as false, so this also runs on first composition and reports the initial time
    // before any scroll.
    LaunchedEffect(hourState.isScrollInProgress) {
        if (!hourState.isScrollInProgress) {
            val layoutInfo = hourState.layoutInfo
            // With a viewport from 0 to 360px this gives 180, and an item at offset 120 with size
            // 120 has center 180, a distance of 0, so it wins.
            val center =
                layoutInfo.viewportStartOffset + (layoutInfo.viewportEndOffset / 2)
            val selected = layoutInfo.visibleItemsInfo.minByOrNull {
                val itemCenter = it.offset + it.size / 2
                abs(itemCenter - center)
            }
            selected?.let { item ->
                // Index 0 is the leading spacer
                val index = item.index - 1
                // A spacer nearest the center maps to -1 or 24, which falls outside the range and
                // leaves the hour unchanged.
                if (index in hours.indices) {
                    selectedHour = hours[index]
                    // Sends the minute as currently stored, so each column's callback carries the
                    // other column's latest settled value.
                    onTimeChanged(selectedHour, selectedMinute)
                }
            }
        }
    }

    // Same center search as the hour column; minutes run from lazy index 1 to 60, and spacers map
    // to -1 or 60 and are ignored.
    LaunchedEffect(minuteState.isScrollInProgress) {
        if (!minuteState.isScrollInProgress) {
            val layoutInfo = minuteState.layoutInfo
            val center =
                layoutInfo.viewportStartOffset + (layoutInfo.viewportEndOffset / 2)
            val selected = layoutInfo.visibleItemsInfo.minByOrNull {
                val itemCenter = it.offset + it.size / 2
                abs(itemCenter - center)
            }
            selected?.let { item ->
                // Index 0 is the leading spacer
                val index = item.index - 1
                if (index in minutes.indices) {
                    selectedMinute = minutes[index]
                    onTimeChanged(selectedHour, selectedMinute)
                }
            }
        }
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TimePickerColumn(
            hours,
            selectedHour,
            state = hourState,
            fontSize = fontSize,
            horizontalPadding = horizontalPadding
        )

        Box(modifier = Modifier.width(24.dp).height(120.dp), contentAlignment = Alignment.Center) {
            Text(
                text = ":",
                color = Color.DarkGray,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold
            )
        }

        TimePickerColumn(
            minutes,
            selectedMinute,
            state = minuteState,
            fontSize = fontSize,
            horizontalPadding = horizontalPadding
        )
    }

}
