/*
 * Draws a glucose history as a line chart inside a rounded Compose card, hosting an MPAndroidChart
 * LineChart through AndroidView. The stateful entry point collects readings from the view model
 * and passes them to a content composable, which turns them into time-sorted chart entries and
 * also collects the low and high thresholds. The chart view is styled once in the factory, then
 * refilled by the update block, which either plots the readings with dashed threshold lines or
 * shows a placeholder. Taps detected on the card call the supplied callback.
 */
package com.quavovan.presentation.feature.home.glucoseChart

import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.quavovan.R
import com.quavovan.data.local.entity.GlucoseEntity
import com.quavovan.presentation.feature.home.model.mockDataGlucoseHistory
import com.quavovan.presentation.utility.TimeAxisValueFormatter
import com.quavovan.presentation.utility.TimeUtils

@Composable
fun GlucoseMonitoringScreen(
    onChartClick: () -> Unit = {},
    model: GlucoseMonitoringViewModel = hiltViewModel()
) {
    // Collection follows the lifecycle, so new lists only arrive while the screen is at least
    // started; each new list recomposes the content.
    val glucoseHistory by model.glucoseHistory.collectAsStateWithLifecycle()

    GlucoseMonitoringScreenContent(
        onChartClick = onChartClick,
        glucoseHistory = glucoseHistory,
        model = model
    )
}

/**
 * The model is nullable so the preview can render without a view model; threshold lines then use
 * the fallback values in updateChart.
 */
@Composable
fun GlucoseMonitoringScreenContent(
    onChartClick: () -> Unit = {},
    glucoseHistory: List<GlucoseEntity>,
    model: GlucoseMonitoringViewModel?
) {
    val context = LocalContext.current

    // Keyed on the list instance, so entries are rebuilt only when a new history list arrives, not
    // on every recomposition.
    val chartEntries by remember(glucoseHistory) {
        derivedStateOf { buildEntries(glucoseHistory) }
    }
    // Read in the chart's update block, so the threshold lines are redrawn when the thresholds
    // load after the readings.
    val thresholds = model?.let { listOf(it.lowGlucoseThreshold.collectAsStateWithLifecycle(), it.highGlucoseThreshold.collectAsStateWithLifecycle()) }

    // Chart line colors
    val primaryColor = ContextCompat.getColor(context, R.color.light_blue2000)
    // لون الحد الأعلى
    val highLimitColor = ContextCompat.getColor(context, R.color.lineColorTopChart)
    // لون الحد الأدنى
    val lowLimitColor = ContextCompat.getColor(context, R.color.lineColorBottomChart)

    val gradientBackground = Brush.linearGradient(
        listOf(
            colorResource(R.color.light_blue100),
            colorResource(R.color.grey200)
        )
    )


    // Height is applied inside the inner padding, so the card is 200dp of chart plus 16dp of
    // bottom padding.
    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .shadow(elevation = 1.dp, shape = RoundedCornerShape(20.dp))
            .background(gradientBackground, RoundedCornerShape(20.dp))
            .padding(start = 8.dp, end = 4.dp, bottom = 16.dp)
            .height(200.dp)
            .pointerInput(Unit) {
                detectTapGestures(
                    onTap = { onChartClick() }
                )
            },
        contentAlignment = Alignment.TopStart
    ) {
        Icon(
            painterResource(R.drawable.ic_full_screen),
            "",
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(8.dp)
        )
        // The factory runs once per view; update runs after it and again whenever state it reads
        // changes, which is why the thresholds are read there.
        AndroidView(
            factory = { context ->
                LineChart(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // Styling is done only here, so updateChart and emptyChart only need to set
                    // data, axis ranges and limit lines.
                    setupBaseChartConfig(this)
                }
            },
            update = { chart ->
                thresholds?.forEach { it.value }
                updateChart(
                    chart,
                    chartEntries,
                    model,
                    primaryColor, lowLimitColor, highLimitColor
                )
            }
        )
    }
}

@Preview(showBackground = true)
@Composable
fun GlucoseMonitoringScreenPreview() {
    val sampleData = mockDataGlucoseHistory
    GlucoseMonitoringScreenContent(glucoseHistory = sampleData,
        model = null)
}

// Builds chart entries from the glucose records, skipping unparsable or zero readings, sorted by time
private fun buildEntries(list: List<GlucoseEntity>): List<Entry> {
    if (list.isEmpty()) return emptyList()

    // Sorting by x matters because updateChart takes the first and last entries as the x-axis
    // bounds and the line is drawn in list order.
    return list.mapNotNull { entity ->
        try {
            // A time that fails to parse throws, and the catch below drops just that reading
            // instead of the whole list.
            val time = TimeUtils.parseTimeToFloat(entity.deviceTime)
            // A null glucose becomes 0 and, like a real 0, yields no entry, so such rows never
            // appear as a dip to zero.
            val glucose = entity.glucose?.toFloat() ?: 0f
            if (glucose != 0f) Entry(time, glucose) else null
        } catch (e: Exception) {
            null
        }
    }.sortedBy { it.x }
}

private fun updateChart(
    chart: LineChart,
    entries: List<Entry>,
    model: GlucoseMonitoringViewModel?,
    lineColor: Int,
    lowLimitColor: Int,
    highLimitColor: Int


) {
    // With no usable readings, for example when every row has a zero or unparsable value, the
    // placeholder chart is shown instead.
    if (entries.isNotEmpty()) {
        val dataSet = LineDataSet(entries, "").apply {
            color = lineColor
            lineWidth = 1.5f
            setDrawCircles(false)
            setDrawValues(false)
            setDrawFilled(false)
            mode = LineDataSet.Mode.CUBIC_BEZIER
        }

        chart.data = LineData(dataSet)
        chart.xAxis.apply {
            // The entries are sorted, so these are the earliest and latest times and the line
            // spans the full width.
            axisMinimum = entries.first().x
            axisMaximum = entries.last().x
        }

        // Y-axis range with a margin of 20 around the readings
        val minY = entries.minOfOrNull { it.y }
            ?.minus(20) ?: 30f
        // With readings from 95 to 180, the range becomes 75 to 200; a reading of 10 gives -10,
        // raised to 20 below, and 440 gives 460, capped at 450.
        val maxY = entries.maxOfOrNull { it.y }
            ?.plus(20) ?: 200f

        chart.axisLeft.apply {
            axisMinimum = minY.coerceAtLeast(20f)
            axisMaximum = maxY.coerceAtMost(450f)

            // Clear existing limits before drawing new ones
            removeAllLimitLines()
            // Limit lines are rebuilt on every update so a changed threshold replaces the old line
            // instead of stacking a second one.
            val lowThreshold = model?.lowGlucoseThreshold?.value ?: 80f

            // 1. الحد الأدنى
            addLimitLine(LimitLine(lowThreshold, "").apply {
                this.lineColor = lowLimitColor
                lineWidth = 2f
                // Dashes and gaps are each 10 units long, starting with no phase offset.
                enableDashedLine(10f, 10f, 0f)
            })


            // 2. الحد الأعلى
            addLimitLine(LimitLine(model?.highGlucoseThreshold?.value ?: 120f, "").apply {
                // Without a model, or with a null value, the upper line sits at 120, while the
                // lower one sits at 80.
                this.lineColor = highLimitColor
                lineWidth = 2f
                enableDashedLine(10f, 10f, 0f)
            })
        }

    } else {
        emptyChart(lineColor, chart)
    }
    chart.invalidate() // يجب استدعاء invalidate دائمًا لتحديث الرسم البياني
}

private fun emptyChart(lineColor: Int, chart: LineChart) {
    // Placeholder data to show the empty chart structure
    val emptyDataSet = LineDataSet(listOf(Entry(0f, 0f)), "").apply {
        color = lineColor
        lineWidth = 1.5f
        setDrawCircles(false)
        setDrawValues(false)
        setDrawFilled(false)
        mode = LineDataSet.Mode.CUBIC_BEZIER
    }

    // A single point gives the chart data to lay out axes, so it draws its frame instead of the
    // library's no-data state.
    chart.data = LineData(emptyDataSet)
    chart.setDrawBorders(false)

    // Set reasonable default ranges for empty state
    chart.xAxis.apply {
        // The window is 24 × 60 × 60 × 1000 = 86,400,000 ms, ending at the current time.
        axisMinimum = System.currentTimeMillis() - (24 * 60 * 60 * 1000).toFloat() // 24 hours ago
        axisMaximum = System.currentTimeMillis().toFloat()
        setDrawGridLines(false)
        setDrawAxisLine(true)
        valueFormatter = TimeAxisValueFormatter()
    }

    // These bounds match the 30 and 200 fallbacks used for the y range in updateChart.
    chart.axisLeft.apply {
        axisMinimum = 30f
        axisMaximum = 200f
        setDrawGridLines(false)
        setDrawAxisLine(true)
    }

    // Repeated from the base setup; the right axis stays hidden either way.
    chart.axisRight.isEnabled = false
}




// One-time configuration - only called in factory
private fun setupBaseChartConfig(chart: LineChart) {
    // A transparent background lets the card's gradient show through the chart.
    val transparentColor = ContextCompat.getColor(chart.context, android.R.color.transparent)
    val textColor = ContextCompat.getColor(chart.context, R.color.glucose_chart_text)
    chart.apply {
        setBackgroundColor(transparentColor)

        description.isEnabled = false
        legend.isEnabled = false
        setDrawGridBackground(false)

        // Disable interactions
        setScaleEnabled(false)
        setPinchZoom(false)
        setDoubleTapToZoomEnabled(false)
        isDragEnabled = false  // Change this to true if you want dragging
        setScaleXEnabled(false)
        setScaleYEnabled(false)
        isHighlightPerDragEnabled = false
        isHighlightPerTapEnabled = false

        // Touch handling
        setTouchEnabled(false)  // Change this to true if you want touch interactions

        xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            textSize = 10f
            // A granularity of 1 keeps x labels at least one axis unit apart; labelCount asks for
            // about six labels.
            granularity = 1f
            valueFormatter = TimeAxisValueFormatter()
            labelCount = 6
            setTextColor(textColor)
        }

        axisLeft.apply {
            setDrawGridLines(false)
            textSize = 10f
            // The same granularity on the y axis stops zooming into fractional glucose labels.
            granularity = 1f
            setTextColor(textColor)
        }

        axisRight.isEnabled = false


    }
}
