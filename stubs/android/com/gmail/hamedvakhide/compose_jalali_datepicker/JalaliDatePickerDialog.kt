/*
 * Stand-in for the compose Jalali date picker library (com.gmail.hamedvakhide.compose_jalali_datepicker,
 * not served by any registry here): a small working dialog with the member the app calls. The
 * user steps the year, month and day within the given bounds; every change reaches onSelectDay,
 * and the confirm button reaches onConfirm and closes the dialog.
 */
package com.gmail.hamedvakhide.compose_jalali_datepicker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.gmail.hamedvakhide.compose_jalali_datepicker.util.FormatHelper
import ir.huri.jcal.JalaliCalendar

private fun daysInMonth(year: Int, month: Int): Int = when {
    month <= 6 -> 31
    month <= 11 -> 30
    // Esfand has 30 days exactly when the next year starts one day later than usual.
    else -> if (JalaliCalendar(year, 12, 30).getDateByDiff(1).month == 1) 30 else 29
}

@Composable
fun JalaliDatePickerDialog(
    openDialog: MutableState<Boolean>,
    initialDate: JalaliCalendar,
    minDate: JalaliCalendar,
    maxDate: JalaliCalendar,
    onSelectDay: (JalaliCalendar) -> Unit,
    onConfirm: (JalaliCalendar) -> Unit,
    backgroundColor: Color,
    textColor: Color,
    labelColor: Color,
    selectedBackgroundColor: Color,
    selectedTextColor: Color,
    stepperColor: Color,
    borderColor: Color,
    confirmColor: Color,
    titleColor: Color,
    accentColor: Color,
    cancelColor: Color,
    fontFamily: FontFamily,
    fontSize: TextUnit,
) {
    if (!openDialog.value) return
    var year by remember { mutableStateOf(initialDate.year) }
    var month by remember { mutableStateOf(initialDate.month) }
    var day by remember { mutableStateOf(initialDate.day) }

    fun change(y: Int, m: Int, d: Int) {
        year = y.coerceIn(minDate.year, maxDate.year.coerceAtLeast(minDate.year))
        month = m.coerceIn(1, 12)
        day = d.coerceIn(1, daysInMonth(year, month))
        onSelectDay(JalaliCalendar(year, month, day))
    }

    @Composable
    fun Stepper(value: Int, onChange: (Int) -> Unit) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            TextButton(onClick = { onChange(value + 1) }) { Text("+", color = stepperColor, fontSize = fontSize) }
            Text(
                FormatHelper.toPersianNumber(value.toString()),
                color = selectedTextColor,
                fontFamily = fontFamily,
                fontSize = fontSize,
                modifier = Modifier.background(selectedBackgroundColor, RoundedCornerShape(8.dp)).padding(8.dp)
            )
            TextButton(onClick = { onChange(value - 1) }) { Text("−", color = stepperColor, fontSize = fontSize) }
        }
    }

    Dialog(onDismissRequest = { openDialog.value = false }) {
        Column(
            modifier = Modifier.background(backgroundColor, RoundedCornerShape(16.dp)).padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(FormatHelper.toPersianNumber("$year/$month/$day"), color = titleColor, fontFamily = fontFamily, fontSize = fontSize)
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                Stepper(year) { change(it, month, day) }
                Stepper(month) { change(year, it, day) }
                Stepper(day) { change(year, month, it) }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                TextButton(onClick = { openDialog.value = false }) {
                    Text("انصراف", color = cancelColor, fontFamily = fontFamily, fontSize = fontSize)
                }
                TextButton(onClick = {
                    onConfirm(JalaliCalendar(year, month, day))
                    openDialog.value = false
                }) {
                    Text("تایید", color = confirmColor, fontFamily = fontFamily, fontSize = fontSize)
                }
            }
        }
    }
}
