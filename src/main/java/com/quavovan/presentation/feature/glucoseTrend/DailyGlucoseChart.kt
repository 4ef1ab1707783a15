/*
 * Draws a per-day glucose chart: an MPAndroidChart CombinedChart hosted in Compose through
 * AndroidView, with a Compose legend underneath. Readings are grouped by their day key, and each
 * day becomes a line plus a matching scatter set. Both are plotted against time of day in
 * fractional hours on a fixed 0–24 axis. Chart and legend each group the same list with groupBy
 * and pick colours by group index from their own copies of one 14-colour palette, so a day gets
 * the same colour in both while the palettes stay in the same order. setupChart configures the
 * view once when it is created, and updateChart rebuilds every dataset from the current list.
 */
package com.quavovan.presentation.feature.glucoseTrend

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.charts.ScatterChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.ScatterData
import com.github.mikephil.charting.data.ScatterDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet
import com.quavovan.data.local.entity.GlucoseEntity
import com.quavovan.data.local.entity.GlucoseWithDay
import com.quavovan.presentation.feature.common.FarsiText
import com.quavovan.presentation.utility.TimeUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@Composable
fun DailyGlucoseChart(
    glucoseData: List<GlucoseWithDay>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GlucoseChart(
            glucoseData = glucoseData,
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp)
        )
        Spacer(modifier = Modifier.height(8.dp))
        GlucoseLegend(glucoseData)
    }
}

@Composable
fun GlucoseChart(
    glucoseData: List<GlucoseWithDay>,
    modifier: Modifier = Modifier
) {
    val chart = remember { mutableStateOf<CombinedChart?>(null) }

    // The factory runs once per view creation, so the static axis setup happens only then. The
    // update lambda runs after the factory and again on recomposition, rebuilding the datasets
    // from the latest glucoseData.
    AndroidView(
        factory = { ctx ->
            CombinedChart(ctx).apply {
                chart.value = this
                setupChart(this)
            }
        },
        modifier = Modifier.fillMaxWidth().height(220.dp),
        update = {
            updateChart(it, glucoseData)
        }
    )
}

@Composable
fun GlucoseLegend(glucoseData: List<GlucoseWithDay>) {
    // groupBy keeps days in first-appearance order, which is the same order updateChart uses to
    // assign colours.
    val days = glucoseData.groupBy { it.day }.keys.toList()
    // The days are split into legend rows of at most four. For example, six days give one row of
    // four and one row of two.
    val days2 = days.chunked(4)
    val colors = listOf(
        Color(0xFFFF6B6B),  // Red
        Color(0xFF4ECDC4),  // Teal
        Color(0xFF45B7D1),  // Blue
        Color(0xFFF9A826),  // Orange
        Color(0xFF6A0572),  // Purple
        Color(0xFFAB83A1),  // Mauve
        Color(0xFF4CAF50),  // Green
        Color(0xFFFF4081),  // Pink
        Color(0xFF3F51B5),  // Indigo
        Color(0xFFFF9800),  // Amber
        Color(0xFF795548),  // Brown
        Color(0xFF607D8B),  // Blue Gray
        Color(0xFF9C27B0),  // Deep Purple
        Color(0xFF00BCD4)   // Cyan
    )

    Column(
        modifier = Modifier.fillMaxWidth().padding(8.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        days2.forEach {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                 verticalAlignment = Alignment.Top
            ) {
                it.forEach { d ->
                    LegendItem(
                        day = TimeUtils.formatDateForDisplay(d),
                        color = colors[days.indexOf(d) % colors.size]
                    )
                }
                // In a short last row, the weighted spacer takes the width left over after the
                // items, so the items stay packed at the start of the row.
                if (it.size < 4) {
                    Spacer(Modifier.weight((4 - it.size).toFloat()))
                }
            }
            Spacer(Modifier.height(8.dp))
        }
    }
}

@Composable
fun LegendItem(day: String, color: Color) {
    Row(
        modifier = Modifier.padding(horizontal = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The dot's colour is the only link between a legend entry and its line on the chart.
        Box(modifier = Modifier.size(14.dp).background(color, shape = CircleShape))

        Spacer(Modifier.width(6.dp))

        FarsiText(
            day, fontSize = 11.sp, fontWeight = FontWeight.Medium,
            color = Color.Black
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ShowPreview() {
    // The preview renders with the fixed sampleData list defined below.
    DailyGlucoseChart(sampleData())
}

// Helper function to extract hour from timestamp in milliseconds
private fun getHourFromMillis(millis: Long): Int {
    // Calendar.getInstance uses the device's default time zone, so the same millis value can map
    // to different hours on devices in different zones.
    val calendar = Calendar.getInstance().apply {
        timeInMillis = millis
    }
    // HOUR_OF_DAY ranges from 0 to 23.
    return calendar.get(Calendar.HOUR_OF_DAY)
}

// Helper function to extract minutes from timestamp in milliseconds
private fun getMinuteFromMillis(millis: Long): Int {
    val calendar = Calendar.getInstance().apply {
        timeInMillis = millis
    }
    return calendar.get(Calendar.MINUTE)
}

private fun parseMillis(dateTime: String): Long {
    // The date is parsed in the default time zone. If the string does not match the pattern, parse
    // throws ParseException; the 0L fallback covers only a null result.
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
    val date = format.parse(dateTime)
    return date?.time ?: 0L
}

/**
 * There are eight readings over six days. The first two days have two readings each and draw a
 * line segment; each of the other four days has a single point. All entries share id 1 and the
 * same deviceSn.
 */
fun sampleData() = listOf(
    GlucoseWithDay(
        "2025-09-07",
        GlucoseEntity(
            1, "2025-09-07 01:30", parseMillis("2025-09-07 01:30"),
            glucose = "110",
            deviceSn = "SN123"
        )
    ),
    GlucoseWithDay(
        "2025-09-07",
        GlucoseEntity(
            1, "2025-09-07 10:15", parseMillis("2025-09-07 10:15"),
            glucose = "125",
            deviceSn = "SN123"
        )
    ),
    GlucoseWithDay(
        "2025-09-08",
        GlucoseEntity(
            1, "2025-09-08 09:45", parseMillis("2025-09-08 09:45"),
            glucose = "99",
            deviceSn = "SN123"
        )
    ),
    GlucoseWithDay(
        "2025-09-08",
        GlucoseEntity(
            1, "2025-09-08 20:20", parseMillis("2025-09-08 20:20"),
            glucose = "140",
            deviceSn = "SN123"
        )
    ),
    GlucoseWithDay(
        "2025-09-09",
        GlucoseEntity(
            1, "2025-09-09 07:10", parseMillis("2025-09-09 07:10"),
            glucose = "100",
            deviceSn = "SN123"
        )
    ),
    GlucoseWithDay(
        "2025-09-10",
        GlucoseEntity(
            1, "2025-09-10 14:30", parseMillis("2025-09-10 14:30"),
            glucose = "130",
            deviceSn = "SN123"
        )
    ),
    GlucoseWithDay(
        "2025-09-11",
        GlucoseEntity(
            1, "2025-09-11 08:45", parseMillis("2025-09-11 08:45"),
            glucose = "95",
            deviceSn = "SN123"
        )
    ),
    GlucoseWithDay(
        "2025-09-12",
        GlucoseEntity(
            1, "2025-09-12 16:20", parseMillis("2025-09-12 16:20"),
            glucose = "150",
            deviceSn = "SN123"
        )
    )
)

/**
 * The settings here are static and applied once. Touch, drag and scaling are turned off, so the
 * chart is display-only.
 */
private fun setupChart(chart: CombinedChart) {
    chart.apply {
        description.isEnabled = false
        setTouchEnabled(false)
        isDragEnabled = false
        setScaleEnabled(false)
        setPinchZoom(false)

        // Configure X axis for 24-hour display
        xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            // The x axis always spans a whole day in hours, whatever the data.
            granularity = 1f // 1 hour intervals
            axisMinimum = 0f
            axisMaximum = 24f
            labelCount = 6
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Labels truncate the axis value to an hour. For example, 4.8 is shown as
                    // "4:00".
                    return "${value.toInt()}:00"
                }
            }
            setDrawGridLines(false)
        }

        // Configure left Y axis for glucose values
        axisLeft.apply {
            // The granularity of 50 applies only until updateChart plots data; it then sets the
            // granularity to 20 and fits the range to the readings.
            granularity = 50f
            setDrawGridLines(true)
            gridColor = android.graphics.Color.parseColor("#CCCCCC")
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return "${value.toInt()}"
                }
            }
        }

        // Configure right Y axis
        axisRight.isEnabled = false

        // Configure legend
        legend.isEnabled = false

        // Configure borders
        setDrawBorders(false)
    }
}

private fun updateChart(
    chart: CombinedChart,
    glucoseData: List<GlucoseWithDay>
) {
    // An empty list clears the chart and returns, so earlier data does not stay on screen.
    if (glucoseData.isEmpty()) {
        chart.clear()
        return
    }

    // Parse and organize data by day
    val dataByDay = glucoseData.groupBy { it.day }

    val combinedData = CombinedData()
    val lineDataSets = mutableListOf<ILineDataSet>()
    val scatterDataSets = mutableListOf<IScatterDataSet>()

    // This palette must stay in the same order as the Compose Color list in GlucoseLegend, or
    // legend dots will stop matching their lines.
    val colors = listOf(
        android.graphics.Color.parseColor("#FF6B6B"),  // Red
        android.graphics.Color.parseColor("#4ECDC4"),  // Teal
        android.graphics.Color.parseColor("#45B7D1"),  // Blue
        android.graphics.Color.parseColor("#F9A826"),  // Orange
        android.graphics.Color.parseColor("#6A0572"),  // Purple
        android.graphics.Color.parseColor("#AB83A1"),  // Mauve
        android.graphics.Color.parseColor("#4CAF50"),  // Green
        android.graphics.Color.parseColor("#FF4081"),  // Pink
        android.graphics.Color.parseColor("#3F51B5"),  // Indigo
        android.graphics.Color.parseColor("#FF9800"),  // Amber
        android.graphics.Color.parseColor("#795548"),  // Brown
        android.graphics.Color.parseColor("#607D8B"),  // Blue Gray
        android.graphics.Color.parseColor("#9C27B0"),  // Deep Purple
        android.graphics.Color.parseColor("#00BCD4")   // Cyan
    )

    // Every plotted value from all days is collected here, and the y-axis range is derived from
    // them.
    var allGlucoseValues = mutableListOf<Float>()

    // The colour comes from the day's position in the grouping, even when that day yields no
    // entries. Skipped days therefore do not shift the colours of later days relative to the
    // legend.
    dataByDay.entries.toList().forEachIndexed { index, (day, readings) ->
        val color = colors[index % colors.size]

        val entries = readings.mapNotNull { reading ->
            // Extract hour and minute from timestamp (Long)
            val timestamp = reading.entity.deviceTimeMillis ?: 0L
            val hour = getHourFromMillis(timestamp)
            val minute = getMinuteFromMillis(timestamp)
            // Minutes become a fraction of an hour. For example, 10:15 gives 10 + 15/60 = 10.25.
            val timeInHours = hour + (minute / 60f)

            // A glucose string that is null or not numeric makes mapNotNull drop that reading.
            // Dropped readings are not added to allGlucoseValues either.
            reading.entity.glucose?.toFloatOrNull()?.let { value ->
                Entry(timeInHours.coerceIn(0f, 24f), value).also {
                    allGlucoseValues.add(value)
                }
            }
        }.sortedBy { it.x }

        // A day whose readings all failed to parse adds no datasets.
        if (entries.isNotEmpty()) {
            // Add line dataset
            LineDataSet(entries, day).apply {
                this.color = color
                lineWidth = 2f
                setDrawValues(false)
                mode = LineDataSet.Mode.LINEAR
                // Line circles are switched off; the scatter set below draws the visible points.
                setDrawCircles(false)
                setCircleColor(color)
                setDrawCircleHole(false)
            }.let { lineDataSets.add(it) }

            // Add scatter dataset for points
            ScatterDataSet(entries, "").apply {
                setColors(color)
                scatterShapeSize = 8f
                setDrawValues(false)
                setScatterShape(ScatterChart.ScatterShape.CIRCLE)
            }.let { scatterDataSets.add(it) }
        }
    }

    // Calculate optimal Y-axis range based on data; the chart is only updated when there are points
    if (allGlucoseValues.isNotEmpty()) {
        // Both ends get 10 units of padding. With the sample data (95 to 150), this gives 85 and
        // 160.
        val minValue = allGlucoseValues.minOf { it } - 10f
        val maxValue = allGlucoseValues.maxOf { it } + 10f

        chart.axisLeft.apply {
            // Padding that drops below zero is clamped. For example, a minimum of 5 gives -5,
            // which becomes 0.
            axisMinimum = minValue.coerceAtLeast(0f)  // Never go below 0
            // The cap is maxValue itself when it exceeds 300, and 300 otherwise. In both cases the
            // result equals maxValue: 160 stays 160, and 410 stays 410.
            axisMaximum = maxValue.coerceAtMost(if (maxValue > 300f) maxValue else 300f)
            // This replaces the granularity of 50 set in setupChart.
            this.granularity = 20f
            setDrawGridLines(true)
            gridColor = android.graphics.Color.parseColor("#CCCCCC")
        }

        // Add data to chart
        val lineData = LineData(lineDataSets)
        val scatterData = ScatterData(scatterDataSets)

        // CombinedData holds one data object per chart type, so the line data and the scatter data
        // are set separately.
        combinedData.setData(lineData)
        combinedData.setData(scatterData)

        // Data is assigned and redrawn only when at least one value parsed. Otherwise the chart
        // keeps whatever data it showed before this call.
        chart.data = combinedData
        chart.invalidate()
    }
}
