/*
 * Draws a snapping three-column Shamsi date picker with year, month and day wheels, and reports
 * the chosen date through onDateChanged. When pastDays is positive, the range is cut to a window
 * from today minus pastDays up to today, using JalaliCalendar. Years, then months, then days are
 * derived in that order, each list depending on the current selection in the column before it.
 * When a column stops scrolling, the entry nearest its vertical center becomes the selection. A
 * selection that falls outside its new list is pulled back to that list's last entry, and the
 * callback runs for it.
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
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import androidx.compose.ui.unit.times
import ir.huri.jcal.JalaliCalendar
import kotlin.math.abs

/**
 * Shows a 20-day window ending at the default today and prints each reported date.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewVerticalShamsiDatePicker() {
    VerticalShamsiDatePicker(
        pastDays = 20,
        onDateChanged = { year, month, day ->
            println("Selected date: $year/$month/$day")
        }
    )
}

/**
 * Today is taken from the todayYear, todayMonth and todayDay parameters, not from the device
 * clock. When pastDays is zero or negative, the full years and months lists are shown unchanged.
 */
@Composable
fun VerticalShamsiDatePicker(
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 20.sp,
    horizontalPadding: Dp = 32.dp,
    itemHeight: Dp = 40.dp,
    todayYear: Int = 1404,
    todayMonth: Int = 5,
    todayDay: Int = 15,
    years: List<Int> = (1380..1499).toList(),
    months: List<Int> = (1..12).toList(),
    pastDays: Int = 0,
    onDateChanged: (Int, Int, Int) -> Unit = { _, _, _ -> }
) {

    // Holds the window start, or null when there is no window, and is recomputed only when today
    // or pastDays changes. Every later range check treats a null start as "no lower bound".
    val date = remember(todayYear, todayMonth, todayDay, pastDays) {
        if (pastDays > 0) {
            val calendar = JalaliCalendar(todayYear, todayMonth, todayDay)
            val date = calendar.getDateByDiff(-pastDays)
            ShamsiDate(date.year, date.month, date.day)
        } else {
            null
        }
    }

    // When there is a window, date is non-null, so only years from the start year up to todayYear
    // stay. For example, today 1404/1/5 with pastDays 20 gives [1403, 1404].
    val visibleYears = when {
        pastDays <= 0 -> years
        else -> years.filter { (date?.year ?: years.first()) <= it && it <= todayYear }
    }


    // The remember call has no keys, so later parameter changes never reset the selection. The
    // initial year is clamped into the first and last visible years.
    val selectedYear = remember { mutableStateOf(todayYear.coerceIn(visibleYears.firstOrNull() ?: todayYear, visibleYears.lastOrNull()?: todayYear)) }
    val selectedMonth = remember { mutableStateOf(todayMonth) }
    val selectedDay = remember { mutableStateOf(todayDay) }
    // Set by the year column when it settles and cleared by the day-list effect, so the year
    // change is reported only after the month and day have been corrected.
    val yearChanged = remember { mutableStateOf(false) }

    val visibleMonths = when {
        pastDays <= 0 -> months
        selectedYear.value < (date?.year ?: 0) -> emptyList()
        selectedYear.value > todayYear -> emptyList()
        selectedYear.value == (date?.year ?: 0) -> {
            // A window that crosses the year boundary runs on to month 12. For example, today
            // 1404/1/5 with pastDays 20 gives a start in 1403/12, so 1403 shows only month 12.
            months.filter { it >= (date?.month ?: 0) && (selectedYear.value < todayYear || it <= todayMonth) }
        }
        selectedYear.value == todayYear -> months.filter { it <= todayMonth }
        else -> months
    }

    // Writes state during composition to pull the month into range. For example, switching to 1404
    // with month 9 selected and today in month 5 moves the month to 5 and recomposes.
    if(visibleMonths.isNotEmpty() && selectedMonth.value !in visibleMonths)
        selectedMonth.value = visibleMonths.last()

    // Keyed on year and month so the day list is rebuilt when either changes. Its value also
    // serves as a LaunchedEffect key below.
    val visibleDays = remember(selectedYear.value, selectedMonth.value) {
        mutableStateOf(
            getDaysInMonth(
                pastDays = pastDays,
                date = date,
                todayYear = todayYear,
                todayMonth = todayMonth,
                todayDay = todayDay,
                year = selectedYear.value,
                month = selectedMonth.value
            )
        )
    }

    // If the selected day is missing from the new list, it drops to the last day and is reported.
    // For example, day 30 in month 12 of a non-leap year becomes 29. Otherwise a pending year
    // change is reported on its own.
    LaunchedEffect(visibleDays.value, yearChanged.value) {
        if(visibleDays.value.isNotEmpty() && selectedDay.value !in visibleDays.value) {
            selectedDay.value = visibleDays.value.last()
            onDateChanged(selectedYear.value, selectedMonth.value, selectedDay.value)
        } else if (yearChanged.value) {
            onDateChanged(selectedYear.value, selectedMonth.value, selectedDay.value)
        }
        yearChanged.value = false
    }

    // The starting scroll positions come from the current selections, and -1 for an absent entry
    // becomes 0. These values apply only when each state is first remembered.
    val yearState = rememberLazyListState(
        initialFirstVisibleItemIndex = visibleYears.indexOf(selectedYear.value).coerceAtLeast(0)
    )
    val monthState = rememberLazyListState(
        initialFirstVisibleItemIndex = visibleMonths.indexOf(selectedMonth.value).coerceAtLeast(0)
    )
    val dayState = rememberLazyListState(
        initialFirstVisibleItemIndex = visibleDays.value.indexOf(selectedDay.value).coerceAtLeast(0)
    )

    // YEAR
    LaunchedEffect(yearState.isScrollInProgress) {
        // The effect restarts whenever the scroll flag flips, so this branch runs once at first
        // composition and again after every scroll or fling ends.
        if (!yearState.isScrollInProgress) {
            val layoutInfo = yearState.layoutInfo
            // For a viewport running from 0 to 120 px, the center is 60.
            val centerOffset = (layoutInfo.viewportEndOffset / 2) + layoutInfo.viewportStartOffset

            // Find the item whose center is closest to the center of the viewport
            val centerItem = layoutInfo.visibleItemsInfo.minByOrNull {
                // An item's center is its offset plus half its size. With 40 px rows, the top
                // spacer centers at 20 and the next row at 60, so the next row wins.
                abs((it.size / 2 + it.offset) - centerOffset)
            }

            // LazyColumn index 0 is the top spacer, so index 1 maps to visibleYears[0]. The
            // spacers fall outside the range check and are ignored.
            centerItem?.index?.minus(1)?.let { visibleItemIndex ->
                if (visibleItemIndex in visibleYears.indices) {
                    val newYear = visibleYears[visibleItemIndex]
                    selectedYear.value = newYear
                    // Only a flag is set here. The callback runs from the day-list effect once the
                    // month and day have been made valid for the new year.
                    yearChanged.value = true
                }
            }
        }
    }

    // MONTH
    LaunchedEffect(monthState.isScrollInProgress) {
        if (!monthState.isScrollInProgress) {
            val layoutInfo = monthState.layoutInfo
            val centerOffset = (layoutInfo.viewportEndOffset / 2) + layoutInfo.viewportStartOffset
            val centerItem = layoutInfo.visibleItemsInfo.minByOrNull {
                abs((it.size / 2 + it.offset) - centerOffset)
            }
            // Uses the same spacer offset as the year column.
            centerItem?.index?.minus(1)?.let { visibleItemIndex ->
                if (visibleItemIndex in visibleMonths.indices) {
                    val newMonth = visibleMonths[visibleItemIndex]
                    selectedMonth.value = newMonth
                    // Reports with the current day. If that day is then clamped in the new month,
                    // the day-list effect sends a second, corrected report.
                    onDateChanged(selectedYear.value, newMonth, selectedDay.value)
                }
            }
        }
    }


    // DAY
    LaunchedEffect(dayState.isScrollInProgress) {
        if (!dayState.isScrollInProgress) {
            val layoutInfo = dayState.layoutInfo
            val centerOffset = (layoutInfo.viewportEndOffset / 2) + layoutInfo.viewportStartOffset
            val centerItem = layoutInfo.visibleItemsInfo.minByOrNull {
                abs((it.size / 2 + it.offset) - centerOffset)
            }
            // Uses the same spacer offset as the other columns.
            centerItem?.index?.minus(1)?.let { visibleItemIndex ->
                if (visibleItemIndex in visibleDays.value.indices) {
                    val newDay = visibleDays.value[visibleItemIndex]
                    selectedDay.value = newDay
                    onDateChanged(selectedYear.value, selectedMonth.value, newDay)
                }
            }
        }
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // All three columns share one size and padding, so their rows line up across the picker.
        TimePickerColumn(visibleYears, selectedYear.value, yearState, fontSize, horizontalPadding, itemHeight)
        TimePickerColumn(visibleMonths, selectedMonth.value, monthState, fontSize, horizontalPadding, itemHeight)
        TimePickerColumn(visibleDays.value, selectedDay.value, dayState, fontSize, horizontalPadding, itemHeight)
    }
}

/**
 * The column is three rows tall, with a single spacer row at the top and bottom. This lets the
 * first and last entries reach the middle row that the center search reads. Snap fling makes each
 * fling settle on a row boundary.
 */
@Composable
private fun TimePickerColumn(
    items: List<Int>,
    selectedItem: Int,
    state: LazyListState,
    fontSize: TextUnit,
    horizontalPadding: Dp,
    itemHeight: Dp,
    modifier: Modifier = Modifier
) {
    Box(contentAlignment = Alignment.Center) {
        LazyColumn(
            modifier = modifier.height(3 * itemHeight),
            state = state,
            horizontalAlignment = Alignment.CenterHorizontally,
            flingBehavior = rememberSnapFlingBehavior(lazyListState = state)
        ) {
            item { Spacer(modifier = Modifier.height(itemHeight)) } // spacer at top

            itemsIndexed(items) { _, item ->
                val isSelected = item == selectedItem

                Box(
                    modifier = Modifier
                        .height(itemHeight)
                        .wrapContentWidth()
                        .background(
                            if (isSelected) Color.Gray.copy(alpha = 0.3f) else Color.Transparent,
                            shape = RoundedCornerShape(16.dp)
                        )
                        .padding(horizontal = horizontalPadding, vertical = 0.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = item.toString().padStart(2),
                        color = if (isSelected) Color.Black else Color.LightGray,
                        fontSize = fontSize,
                        fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                        textAlign = TextAlign.Center
                    )
                }
            }

            item { Spacer(modifier = Modifier.height(itemHeight)) } // spacer at bottom
        }
    }
}


/**
 * Month lengths are 31 days for months 1 to 6, 30 days for months 7 to 11, and 29 or 30 days for
 * month 12, depending on isLeapYear. The list is then trimmed to the window when pastDays is
 * positive.
 */
private fun getDaysInMonth(pastDays: Int, date: ShamsiDate?, todayYear: Int, todayMonth: Int, todayDay: Int, year: Int, month: Int): List<Int> {
    val allDays = when (month) {
        in 1..6 -> (1..31).toList()
        in 7..11 -> (1..30).toList()
        12 -> (1..if (isLeapYear(year)) 30 else 29).toList()
        else -> (1..31).toList()
    }

    if(pastDays <= 0) return allDays
    // Years and months outside the window get an empty list.
    if(year < (date?.year ?: 0)) return emptyList()
    if(year > todayYear) return emptyList()
    if(year == date?.year && month < (date.month)) return emptyList()
    if(year == todayYear && month > todayMonth) return emptyList()
    // Applies when the window starts and ends in the same month. A start of 1404/5/1 with today
    // 1404/5/15 gives days 1 to 15.
    if(year == date?.year && month == date.month && year == todayYear && month == todayMonth) return allDays.filter { date.day <= it && it <= todayDay }
    // The start month keeps days from the start day on.
    if(year == date?.year && month == date.month) return allDays.filter { it >= date.day }
    // Today's month keeps days up to today.
    if(year == todayYear && month == todayMonth) return allDays.filter { it <= todayDay }

    return allDays
}

/**
 * A year counts as leap when (25 * year + 11) mod 33 is below 8. For 1403 the remainder is 35086
 * mod 33 = 7, so it is leap. For 1404 the remainder is 32, so month 12 has 29 days.
 */
private fun isLeapYear(year: Int): Boolean {
    // Simple algorithm for Shamsi leap years (approx.)
    val r = (25 * year + 11) % 33
    return r < 8
}
