/*
 * Draws a daily glucose percentile profile as five MPAndroidChart lines inside Compose. The lines
 * are the 10th, 25th, median, 75th and 90th percentiles, and each list element is one hourly
 * point. Each list is converted to `Entry` points whose x is the list index. `AndroidView` builds
 * the `LineChart` once through `createPercentileChart`, which applies fixed styling. The update
 * block then sets the data sets, a three-item legend, axis ranges and legend styling, and calls
 * `invalidate` to redraw. Paired percentiles share a color, so the 10/90 lines and the 25/75 lines
 * each read as one band around the median.
 */
package com.quavovan.presentation.feature.glucoseTrend

import android.content.Context
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.quavovan.R

/**
 * The axis setup in the update block expects each list to hold one value per hour, indexed 0 to
 * 23. Lists of other lengths are still plotted point by point, but the x range is fixed at 0..23.
 */
@Composable
fun GlucoseAPGChart(
    dailyPrctile10: List<Double>,
    dailyPrctile25: List<Double>,
    dailyPrctile50: List<Double>, // Median
    dailyPrctile75: List<Double>,
    dailyPrctile90: List<Double>,
    modifier: Modifier = Modifier
) {
    // The update lambda uses this composition context, not the chart's own context, for its string
    // and font lookups.
    val context = LocalContext.current

    // Colors from resources
    val prctile10_90_color = ContextCompat.getColor(context, R.color.prctile10_90_color)
    // The 10/90 and 25/75 pairs reuse one color each, which is why the custom legend has three
    // entries rather than five.
    val prctile25_75_color = ContextCompat.getColor(context, R.color.prctile25_75_color)
    val prctile50_color = ContextCompat.getColor(context, R.color.prctile50_color)
    val chartTextColor = ContextCompat.getColor(context, R.color.glucose_chart_text)

    // Convert raw data lists to LineChart Entry objects
    val prctile10Entries = remember(dailyPrctile10) { derivedStateOf { dailyPrctile10.toChartEntries() } }
    val prctile25Entries = remember(dailyPrctile25) { derivedStateOf { dailyPrctile25.toChartEntries() } }
    val prctile50Entries = remember(dailyPrctile50) { derivedStateOf { dailyPrctile50.toChartEntries() } }
    val prctile75Entries = remember(dailyPrctile75) { derivedStateOf { dailyPrctile75.toChartEntries() } }
    val prctile90Entries = remember(dailyPrctile90) { derivedStateOf { dailyPrctile90.toChartEntries() } }

    // The height is fixed at 300dp. The chart view fills this box because of its `MATCH_PARENT`
    // layout params.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(300.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // `factory` creates the view, and `update` rebuilds the whole data and legend state each
        // time it runs, so nothing from an earlier run is reused. The y range pads the lowest and
        // highest values across all five lists by 10, with a floor of 0. With the preview data,
        // the minimum 63 gives 53 and the maximum 140 gives 150. If every list is empty, the range
        // falls back to 0..200.
        AndroidView(
            factory = { ctx ->
                createPercentileChart(ctx)
            },
            update = { chart ->
                // Create LineDataSet for each percentile
                val prctile10DataSet = createPercentileDataSet(prctile10Entries.value, prctile10_90_color, "10th", 8f)
                val prctile25DataSet = createPercentileDataSet(prctile25Entries.value, prctile25_75_color, "25th", 4f)
                val prctile50DataSet = createPercentileDataSet(prctile50Entries.value, prctile50_color, "50th (Median)", 2f)
                val prctile75DataSet = createPercentileDataSet(prctile75Entries.value, prctile25_75_color, "75th", 4f)
                val prctile90DataSet = createPercentileDataSet(prctile90Entries.value, prctile10_90_color, "90th", 8f)

                // Add data sets to the chart
                chart.data = LineData(
                    prctile10DataSet,  // Draw bottom-most
                    prctile25DataSet,
                    prctile50DataSet,  // Draw middle
                    prctile75DataSet,
                    prctile90DataSet   // Draw top-most
                )

                // Customize legend to match the colors
                val legendEntries = listOf(
                    LegendEntry().apply {
                        // `setCustom` replaces the legend that MPAndroidChart would build from the
                        // data set labels. The labels such as "10th" passed to the data sets are
                        // therefore not shown, and these string resources appear instead.
                        label = context.getString(R.string.ordinary_90_10)
                        form = Legend.LegendForm.SQUARE
                        formColor = prctile10_90_color
                    },
                    LegendEntry().apply {
                        label = context.getString(R.string.ordinary_75_25)
                        form = Legend.LegendForm.SQUARE
                        formColor = prctile25_75_color
                    },
                    LegendEntry().apply {
                        label = context.getString(R.string.ordinary_50)
                        form = Legend.LegendForm.SQUARE
                        formColor = prctile50_color
                    }
                )
                chart.legend.setCustom(legendEntries)

                // Update X-axis: 24 hourly points, 6 labels
                val xAxis = chart.xAxis
                xAxis.axisMinimum = 0f
                xAxis.axisMaximum = (24 - 1).toFloat()
                xAxis.setLabelCount(6, false)
                xAxis.valueFormatter = object : ValueFormatter() {
                    // The formatter turns an axis position into an hour label.
                    override fun getFormattedValue(value: Float): String {
                        // `toInt` truncates, so a label at 4.6 becomes hour 4. The x-axis
                        // granularity of 1 keeps labels on whole hours anyway.
                        val hour = value.toInt()
                        // An input of 7 gives "07:00". `String.format` without a locale uses the
                        // default format locale, so the digits follow the device locale.
                        return String.format("%02d:00", hour)
                    }
                }

                // Update Y-axis dynamically based on all data points
                val allEntries = prctile10Entries.value + prctile25Entries.value +
                        prctile50Entries.value + prctile75Entries.value + prctile90Entries.value
                val minY = allEntries.minOfOrNull { it.y }?.minus(10) ?: 0f
                val maxY = allEntries.maxOfOrNull { it.y }?.plus(10) ?: 200f

                val yAxis: YAxis = chart.axisLeft
                yAxis.axisMinimum = minY.coerceAtLeast(0f)
                yAxis.axisMaximum = maxY.coerceAtMost(if (maxY > 300f) maxY else 300f)

                // Legend styling after setting the custom legend
                val legend = chart.legend
                legend.isEnabled = true
                legend.textColor = chartTextColor
                legend.textSize = 10f
                legend.xEntrySpace = 20f
                legend.xOffset = 5f
                legend.setDrawInside(false)
                // Apply custom font to legend
                val customFont = ResourcesCompat.getFont(context, R.font.iransans)
                if (customFont != null) {
                    // `getFont` can return null, for example if the font resource fails to load.
                    // In that case the legend keeps its current typeface.
                    legend.typeface = customFont
                }

                chart.invalidate()
            }
        )
    }
}

// Helper to convert List<Double> to List<Entry>
private fun List<Double>.toChartEntries(): List<Entry> {
    // The list position becomes the x value, so element i is drawn at hour i. Values are narrowed
    // from `Double` to `Float`, and an empty list yields no entries.
    return this.mapIndexed { index, value -> Entry(index.toFloat(), value.toFloat()) }
}

// Helper to create a LineDataSet for a percentile
private fun createPercentileDataSet(
    entries: List<Entry>,
    color: Int,
    label: String,
    lineWidth: Float
): LineDataSet {
    // Only the line is drawn: no point circles, value labels or fill. `CUBIC_BEZIER` smooths the
    // curve between the hourly points. Highlight indicators are off, which matches the chart
    // having touch disabled.
    return LineDataSet(entries, label).apply {
        this.color = color
        this.lineWidth = lineWidth
        setDrawCircles(false)
        setDrawValues(false)
        setDrawFilled(false)
        mode = LineDataSet.Mode.CUBIC_BEZIER
        setDrawHorizontalHighlightIndicator(false)
        setDrawVerticalHighlightIndicator(false)
    }
}


// Helper function to create the LineChart view
private fun createPercentileChart(context: Context): LineChart {
    // `createPercentileChart` is called only from the `AndroidView` factory, so this configuration
    // runs once per view instance.
    val lineChart = LineChart(context)
    lineChart.layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )
    // The update block later overrides some of these legend settings: text color, text size,
    // `xEntrySpace` (20 instead of 10) and `xOffset`.
    lineChart.setupPercentileChartConfig() // Apply specific configurations
    return lineChart
}

// Configure the percentile chart
private fun LineChart.setupPercentileChartConfig() {
    // A transparent background lets whatever sits behind the Compose `Box` show through the chart.
    val chartBackgroundColor = ContextCompat.getColor(context, android.R.color.transparent)
    val chartTextColor = ContextCompat.getColor(context, R.color.glucose_chart_text)
    val gridLineColor = ContextCompat.getColor(context, R.color.grid_line_color)

    setBackgroundColor(chartBackgroundColor)
    description.isEnabled = false
    setDrawGridBackground(false)
    setScaleEnabled(false)
    setPinchZoom(false)
    isDoubleTapToZoomEnabled = false
    isDragEnabled = false
    isScaleXEnabled = false
    isScaleYEnabled = false
    setHighlightPerDragEnabled(false)
    setHighlightPerTapEnabled(false)
    // With touch disabled, the chart ignores gestures, so the chart is static and does not zoom,
    // drag or highlight.
    setTouchEnabled(false) // Disable touch interaction

    // The x-axis draws no grid lines, but its grid color and width are still set. Labels sit below
    // the plot, and granularity 1 limits them to whole-hour steps.
    xAxis.apply {
        position = XAxis.XAxisPosition.BOTTOM
        setDrawGridLines(false)
        this.gridColor = gridLineColor
        gridLineWidth = 0.5f
        textSize = 10f
        granularity = 1f
        setLabelCount(6, false)
        textColor = chartTextColor
    }

    // Horizontal grid lines come only from the left axis, which also carries the y range set in
    // the update block.
    axisLeft.apply {
        setDrawGridLines(true)
        this.gridColor = gridLineColor
        gridLineWidth = 0.5f
        textSize = 10f
        granularity = 1f
        textColor = chartTextColor

    }

    // The right axis is hidden, so the y values appear on the left side only.
    axisRight.isEnabled = false
    // These are the starting legend settings: bottom-right placement, horizontal layout, outside
    // the plot area, with a 10f `yOffset`.
    legend.apply { // Default legend style
        isEnabled = true
        verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        orientation = Legend.LegendOrientation.HORIZONTAL
        setDrawInside(false)
        formSize = 10f
        textSize=10f
        xEntrySpace=10f
        yEntrySpace=10f
        yOffset = 10f
    }
}
// Example data and preview
@Preview(showBackground = true)
@Composable
private fun GlucosePercentileChartPreview() {
    // The preview supplies 24 values per percentile, one for each hour, matching the 0..23 x
    // range.
    val p10 = listOf<Double>(70.0, 68.0, 65.0, 63.0, 65.0, 70.0, 78.0, 85.0, 90.0, 95.0, 98.0, 100.0, 102.0, 105.0, 108.0, 110.0, 112.0, 110.0, 108.0, 105.0, 102.0, 98.0, 92.0, 85.0)
    val p25 = listOf<Double>(80.0, 78.0, 75.0, 73.0, 75.0, 80.0, 88.0, 95.0, 100.0, 105.0, 108.0, 110.0, 112.0, 115.0, 118.0, 120.0, 122.0, 120.0, 118.0, 115.0, 112.0, 108.0, 102.0, 95.0)
    val p50 = listOf<Double>(90.0, 88.0, 85.0, 83.0, 85.0, 90.0, 98.0, 105.0, 110.0, 115.0, 118.0, 120.0, 122.0, 125.0, 128.0, 130.0, 132.0, 130.0, 128.0, 125.0, 122.0, 118.0, 112.0, 105.0)
    val p75 = listOf<Double>(100.0, 98.0, 95.0, 93.0, 95.0, 100.0, 108.0, 115.0, 120.0, 125.0, 128.0, 130.0, 132.0, 135.0, 138.0, 140.0, 138.0, 135.0, 132.0, 130.0, 128.0, 125.0, 120.0, 115.0)
    val p90 = listOf<Double>(110.0, 108.0, 105.0, 103.0, 105.0, 110.0, 118.0, 125.0, 130.0, 135.0, 138.0, 140.0, 138.0, 135.0, 132.0, 130.0, 128.0, 125.0, 122.0, 120.0, 118.0, 115.0, 110.0, 105.0)

    // The five sample lists are passed in directly, so the preview renders the chart with fixed
    // data.
    GlucoseAPGChart(
        dailyPrctile10 = p10,
        dailyPrctile25 = p25,
        dailyPrctile50 = p50,
        dailyPrctile75 = p75,
        dailyPrctile90 = p90
    )
}
