/*
 * Shows a landscape glucose-history screen: a chart card with time-range tabs on the left and a
 * status panel on the right. When a tab changes, ChartTimeViewPager sends an InputTime event to
 * the view model and rebuilds GlucoseChart, which reads the glucose readings from the view state.
 * GlucoseChart turns them into time-sorted chart entries and draws a CombinedChart: a curved
 * glucose line plus food and drug intake dots, each placed on that line by linear interpolation.
 * With no usable readings it draws a fixed placeholder chart instead. Every composable reads the
 * same view-state value, and a null model (as in the preview) falls back to defaults or empty
 * text.
 */
package com.quavovan.presentation.feature.chartDetail

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.BorderStroke
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.charts.ScatterChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.ScatterData
import com.github.mikephil.charting.data.ScatterDataSet
import com.zenlator.cgmlib.entity.CgmStatusEntity
import com.quavovan.R
import com.quavovan.data.local.entity.GlucoseEntity
import com.quavovan.presentation.feature.common.FarsiText
import com.quavovan.presentation.utility.BloodGlucoseConverter
import com.quavovan.presentation.utility.CustomMarker
import com.quavovan.presentation.utility.TimeAxisValueFormatter
import com.quavovan.presentation.utility.TimeUtils

/**
 * Locks the activity to landscape while this screen is in composition and unlocks it when it
 * leaves.
 */
@Composable
fun ChartDetailScreen(
    model: ChartDetailViewModel = hiltViewModel(),
    onCloseClick: () -> Unit = {}
) {
    // The screen must be hosted where LocalContext is an Activity; the cast throws otherwise.
    val activity = LocalContext.current as Activity
    val owner = LocalLifecycleOwner.current

    // Keyed on Unit, so it runs once each time the screen enters composition.
    LaunchedEffect(Unit) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    // onDispose runs when the screen leaves composition or the lifecycle owner changes. Resetting
    // to UNSPECIFIED here keeps later screens from staying locked to landscape.
    DisposableEffect(owner) {
        onDispose {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    ContentScreen(
        model = model,
        onCloseClick = onCloseClick
    )
}


/**
 * Holds the selected range locally and pushes every change to the view model. The chart below is
 * recreated under that index as its key.
 */
@Composable
fun ChartTimeViewPager(viewModel: ChartDetailViewModel?) {
    val tabs = listOf("6 hr", "12 hr", "24 hr", "All")
    // Starts at 0, so the first display requests the six-hour range.
    var selectedTabIndex by remember { mutableStateOf(0) }

    // The effect is keyed on the index, so it also fires on first composition, not only on taps.
    // For example, tapping the third tab sets index 2, and the model receives TWENTY_FOUR_HOURS.
    LaunchedEffect(selectedTabIndex) {
        viewModel?.setEvent(
            ChartDetailEvent.InputTime(
                when (selectedTabIndex) {
                    0 -> GlucoseTimeRange.SIX_HOURS
                    1 -> GlucoseTimeRange.TWELVE_HOURS
                    2 -> GlucoseTimeRange.TWENTY_FOUR_HOURS
                    else -> GlucoseTimeRange.ALL
                }
            )
        )
    }

    val shape = RoundedCornerShape(20.dp)
    val color = colorResource(id = R.color.light_blue800)
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .shadow(8.dp, shape, ambientColor = color, spotColor = color)
            .background(colorResource(R.color.white), shape),
        shape = shape,
        color = colorResource(R.color.white),
        tonalElevation = 1.dp,
        shadowElevation = 0.dp
    ) {
        Column {
            Row(
                modifier = Modifier
                    .padding(12.dp)
                    .background(
                        colorResource(R.color.light_blue400),
                        RoundedCornerShape(16.dp)
                    )
                    .height(52.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 5.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The selected tab gets a white background and bold text. The other tabs are
                // transparent, with the same text color at 40% alpha.
                tabs.forEachIndexed { index, title ->
                    val selected = selectedTabIndex == index
                    val backgroundColor = if (selected) Color.White else Color.Transparent
                    val textColor = if (selected) {
                        colorResource(R.color.textSelectedChartTime)
                    } else {
                        colorResource(R.color.textSelectedChartTime).copy(alpha = 0.4f)
                    }

                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(16.dp))
                            .background(backgroundColor)
                            .padding(horizontal = 16.dp, vertical = 8.dp)
                            .clickable { selectedTabIndex = index }
                    ) {
                        FarsiText(
                            text = title,
                            color = textColor,
                            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                        )
                    }
                }
            }


            // weight(1f) gives the chart all the column height that the tab row does not use.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 4.dp, end = 4.dp, bottom = 16.dp)
                    .weight(1f)
            ) {
                // Changing the key throws away GlucoseChart together with its AndroidView, so each
                // range starts from a fresh CombinedChart with no leftover zoom or pan.
                key(selectedTabIndex) {
                    GlucoseChart(viewModel)
                }
            }
        }
    }
}


/**
 * Splits the screen 80/20 between the chart column and the status panel.
 */
@Composable
private fun ContentScreen(
    model: ChartDetailViewModel? = null,
    onCloseClick: () -> Unit = {}
) {
    Row(
        modifier = Modifier
            .fillMaxSize(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier
                .weight(0.8f)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ChartTimeViewPager(model)
        }

        // Passes this RowScope so StatusMonitor can call weight(), which exists only inside a Row.
        StatusMonitor(
            scope = this,
            model = model,
            onCloseClick = onCloseClick
        )
    }
}


@Composable
fun GlucoseChart(model: ChartDetailViewModel?) {
    // Falls back to an empty list when the model or its state is missing, which leads to the
    // placeholder chart.
    val entries: List<GlucoseEntity> = model?.viewState?.value?.cGMGlucoseEntities ?: emptyList()
    val context = LocalContext.current

    // Calculate sorted entries
    val readings = remember(entries) {
        derivedStateOf {
            if (entries.isEmpty()) return@derivedStateOf emptyList<Entry>()

            val chartEntries = mutableListOf<Entry>()

            entries.forEach { entity ->
                try {
                    // A deviceTime that fails to parse throws, and the catch below silently drops
                    // that one reading.
                    val xValue = TimeUtils.parseTimeToFloat(entity.deviceTime)
                    // A null glucose becomes 0, and the check below discards it, so zero or
                    // missing readings are never plotted.
                    val yValue = entity.glucose?.toFloat() ?: 0f

                    if (yValue != 0f) {
                        val entry = Entry(xValue, yValue)
                        chartEntries.add(entry)
                    }
                } catch (_: Exception) {
                }
            }

            // Ascending x is required: configureChartAxes takes first/last as the x bounds, and
            // findSurroundingEntries scans adjacent pairs.
            chartEntries.sortedBy { it.x }
        }
    }

    Box(modifier = Modifier
        .padding(start = 4.dp, end = 4.dp, bottom = 16.dp)) {
        // factory builds and configures the chart once. update runs on later recompositions and
        // swaps in fresh data each time.
        AndroidView(
            factory = { ctx ->
                CombinedChart(ctx).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    setupBaseChartConfig()
                }
            },
            update = { chart ->
                if (readings.value.isNotEmpty()) {
                    val dataSet = createGlucoseDataSet(readings.value, context)
                    // Intake times are raw strings; createIntakeDataSet parses them with the UTC
                    // parser.
                    val foodTime = model?.viewState?.value?.foodIntakeTime?.map { it.intakeTime }
                    val drugTime = model?.viewState?.value?.drugIntakeTime?.map { it.intakeTime }
                    val lineData = LineData(dataSet)

                    val foodIntakeDataSet = createIntakeDataSet(
                        readings.value,
                        foodTime,
                        ContextCompat.getColor(context, R.color.red_light),
                        context.getString(R.string.intake_food)
                    )

                    val drugIntakeDataSet = createIntakeDataSet(
                        readings.value,
                        drugTime,
                        ContextCompat.getColor(context, R.color.green1000),
                        context.getString(R.string.intake_drug)
                    )

                    // Both intake sets go into one ScatterData, so food and drug share the scatter
                    // layer on top of the line.
                    val scatterData = ScatterData(foodIntakeDataSet, drugIntakeDataSet)
                    // CombinedData holds the line and scatter layers together; each setData call
                    // fills a different layer.
                    val combinedData = CombinedData().apply {
                        setData(lineData)
                        setData(scatterData)
                    }

                    chart.apply {
                        data = combinedData
                        // setupBaseChartConfig turns the legend off at creation. It is switched on
                        // here, so it only appears when real data is drawn.
                        legend.apply {
                            isEnabled = true
                            textSize = 13f // Font size of legend text
                            formSize = 12f // Size of each legend icon symbol

                            form = Legend.LegendForm.CIRCLE
                            horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
                            verticalAlignment = Legend.LegendVerticalAlignment.TOP
                            orientation = Legend.LegendOrientation.HORIZONTAL
                            xEntrySpace = 20f // spacing between legend entries
                            yEntrySpace = 5f  // spacing between stacked legends
                            xOffset = 50f    // Horizontal offset from edge
                            setDrawInside(false)

                            // The custom font is applied only when the resource loads; otherwise
                            // the legend keeps its default typeface.
                            ResourcesCompat.getFont(context, R.font.iransans)?.let {
                                typeface = it
                            }
                        }
                        configureChartAxes(this, readings.value, model)
                        // The marker gets the same thresholds as the view state, falling back to
                        // 80 and 180 when they are absent.
                        marker = CustomMarker(
                            context,
                            R.layout.custom_marker,
                            TimeAxisValueFormatter(),
                            model?.viewState?.value?.lowGlucoseThreshold ?: 80f,
                            model?.viewState?.value?.highGlucoseThreshold ?: 180f
                        )
                        // Forces a redraw, because data and axis changes on the existing view are
                        // not painted until invalidated.
                        invalidate()
                    }
                } else {
                    // With no readings the chart gets a placeholder line and fixed axes instead of
                    // the real data sets.
                    emptyChart(context, chart)
                }
            }
        )
    }
}

/**
 * Renders with a null model, so the chart shows the placeholder and the status panel shows its
 * fallbacks.
 */
@Preview(
    showBackground = true,
    device = "spec:parent=pixel_5,orientation=landscape"
)
@Composable
fun GlucoseCirclePreview() {
    ContentScreen()
}

/**
 * Only the 24 dp icon is clickable, not the full 32 dp white box around it.
 */
@Composable
fun ShowCloseIcon(onCloseClick: () -> Unit) {
    Box(
        modifier = Modifier
            .size(32.dp)
            .background(colorResource(R.color.white), RoundedCornerShape(12.dp)),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "Menu",
            modifier = Modifier
                .size(24.dp)
                .clickable { onCloseClick() }
        )
    }
}

/**
 * Shows the current reading in a circle with a gradient ring, plus a status label underneath.
 */
@Composable
private fun ShowGlucoseLevel(model: ChartDetailViewModel? = null) {
    val context = LocalContext.current
    val cgmStatusEntity : CgmStatusEntity? = model?.viewState?.value?.cgmStatusEntity
    // A null glucose passes null to the converter. Its result is shown only when glucose is
    // non-null, as checked below.
    val glucoseLevel = BloodGlucoseConverter.mmolToMgDlToInt(cgmStatusEntity?.glucose?.toString())
    val colorBoundColors: List<Color>? = model?.viewState?.value?.glucoseBorderColors
    val profileGlucoseTextColor: Color? = model?.viewState?.value?.glucoseTextColor
    val profileTextStatusLevel: String? = model?.viewState?.value?.glucoseStatus

    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Surface(
            modifier = Modifier.size(100.dp),
            shape = CircleShape,
            color = Color.White.copy(alpha = 0.7f),
            tonalElevation = 0.dp,
            shadowElevation = 0.dp,
            border = if (cgmStatusEntity?.glucose != null && colorBoundColors != null) BorderStroke(
                width = 6.dp,
                brush = Brush.linearGradient(
                    colorBoundColors
                )
            ) else null
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Shows "--" instead of a number when the status entity or its glucose is missing.
                FarsiText(
                    text = if (cgmStatusEntity?.glucose != null) glucoseLevel.toString() else "--",
                    color = colorResource(R.color.grey800),
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold
                )
                FarsiText(
                    text = stringResource(R.string.mg_dl),
                    color = colorResource(R.color.grey800),
                    fontSize = 14.sp
                )
            }
        }

        Spacer(modifier  = Modifier.height(8.dp))
        // The status label needs both a reading and a text color; a missing status string shows as
        // empty text.
        if (cgmStatusEntity?.glucose != null && profileGlucoseTextColor != null) {
            FarsiText(
                text = profileTextStatusLevel ?: "",
                color = profileGlucoseTextColor,
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}


/**
 * Builds the right-hand panel: close button, glucose circle and sensor details, in that order,
 * over a gradient card.
 */
@Composable
private fun StatusMonitor(
    scope: RowScope,
    onCloseClick: () -> Unit,
    model: ChartDetailViewModel?
) {
    // Uses two fixed teal tones when the state gives no background colors, so the gradient always
    // has colors.
    val bgColorList = model?.viewState?.value?.glucoseBackgroundColors
        ?: listOf(Color(0xFFA8DADC), Color(0xFFCDEAEB))

    // with(scope) brings RowScope.weight into reach so the panel takes 20% of the row's width.
    with(scope) {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .weight(0.2f)
                .fillMaxHeight()
                .background(
                    brush = Brush.linearGradient(bgColorList),
                    shape = RoundedCornerShape(24.dp)
                )
                .padding(vertical = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ShowCloseIcon(onCloseClick)
            Spacer(modifier = Modifier.height(20.dp))

            ShowGlucoseLevel(model)
            Spacer(modifier = Modifier.height(8.dp))

            StatusSensor(model)
        }
    }
}

/**
 * Shows when the last reading arrived and how long the sensor has left; each line is empty when
 * its data is missing.
 */
@Composable
fun StatusSensor(model: ChartDetailViewModel? = null) {
    val cgmStatusEntity : CgmStatusEntity? = model?.viewState?.value?.cgmStatusEntity
    val context = LocalContext.current

    Column(
        modifier = Modifier.fillMaxWidth().wrapContentSize(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The "last update" text needs both the status entity and its glucoseTime; timeAgo turns
        // that time into relative text using the context.
        FarsiText(
            text = cgmStatusEntity?.let { it.glucoseTime?.let { glucoseTime -> stringResource(R.string.last_update, TimeUtils.timeAgo(glucoseTime, context)) } } ?: "",
            color = colorResource(R.color.grey900),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.fillMaxWidth(),
            maxLines = 2,
            textAlign = TextAlign.Center,
        )

        FarsiText(
            text = cgmStatusEntity?.let { stringResource(R.string.remaining_life_of_sensor, it.remainHour) } ?: "",
            color = colorResource(R.color.grey900),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.fillMaxWidth(),
            maxLines = 2,
            textAlign = TextAlign.Center,
        )
    }
}

// Helper functions
private fun configureChartAxes(
    chart: CombinedChart,
    entries: List<Entry>,
    viewModel: ChartDetailViewModel?
) {
    // Expects a non-empty list sorted by x: first(), last(), minOf and maxOf all rely on that, and
    // GlucoseChart calls this only when readings exist.
    val orangeColor = ContextCompat.getColor(chart.context, R.color.lineColorTopChart)
    val yellowColor = ContextCompat.getColor(chart.context, R.color.lineColorBottomChart)

    // SCATTER comes last, so intake dots are painted above the glucose line.
    chart.drawOrder = arrayOf(
        CombinedChart.DrawOrder.BAR,
        CombinedChart.DrawOrder.BUBBLE,
        CombinedChart.DrawOrder.LINE,
        CombinedChart.DrawOrder.CANDLE,
        CombinedChart.DrawOrder.SCATTER
    )
    // X-Axis configuration
    chart.xAxis.apply {
        // The x range spans exactly from the first to the last reading, with no margin.
        axisMinimum = entries.first().x
        axisMaximum = entries.last().x
        valueFormatter = TimeAxisValueFormatter()
    }

    // Y-Axis configuration
    chart.axisLeft.apply {
        val minY = entries.minOf { it.y }
        val maxY = entries.maxOf { it.y }

        // Adds 20 of margin, clamped. Readings from 65 to 250 give an axis of 45 to 270; a minimum
        // of 40 gives a floor of 30, and a maximum of 290 gives a cap of 300.
        axisMinimum = ((minY - 20).coerceAtLeast(30f)) // Add padding below
        axisMaximum = ((maxY + 20).coerceAtMost(300f)) // Add padding above

        // Clearing first matters because update reuses the same chart; without it each refresh
        // would stack another pair of lines.
        removeAllLimitLines()

        // Falls back to 80 when the state has no low threshold.
        val lowGlucoseThreshold = viewModel?.viewState?.value?.lowGlucoseThreshold ?: 80f
        val lowerLimit = LimitLine(lowGlucoseThreshold, "").apply {
            lineColor = yellowColor
            lineWidth = 2f
            enableDashedLine(10f, 10f, 0f)
        }
        addLimitLine(lowerLimit)

        // Here the high threshold falls back to 120, while the marker in GlucoseChart falls back
        // to 180.
        val highGlucoseThreshold = viewModel?.viewState?.value?.highGlucoseThreshold ?: 120f
        val upperLimit = LimitLine(highGlucoseThreshold, "").apply {
            lineColor = orangeColor
            lineWidth = 2f
            enableDashedLine(10f, 10f, 0f)
        }
        addLimitLine(upperLimit)
    }
}

/**
 * Builds the main glucose series: a cubic Bezier line with small dots and a light fill under it
 * (alpha 50 of 255).
 */
private fun createGlucoseDataSet(entries: List<Entry>, context: Context): LineDataSet {
    val dataset = LineDataSet(entries, context.getString(R.string.glucose))
    dataset.color = ContextCompat.getColor(context, R.color.red900)
    dataset.lineWidth = 1.5f
    dataset.setDrawCircles(true)

    dataset.circleColor = ContextCompat.getColor(context, R.color.red900)
    dataset.circleRadius = 2f

    dataset.setDrawValues(false)
    dataset.setDrawFilled(true)
    dataset.mode = LineDataSet.Mode.CUBIC_BEZIER
    dataset.fillColor = ContextCompat.getColor(context, R.color.blue400)
    dataset.fillAlpha = 50
    return dataset
}

/**
 * Places each intake time on the glucose curve, giving dots that sit on the line. mapNotNull drops
 * times outside the span of the readings, and a null list gives an empty set. circleRadius is used
 * as the scatter shape size.
 */
private fun createIntakeDataSet(
    entries: List<Entry>,
    intakeTimes: List<String>?,
    color: Int,
    label: String,
    circleRadius: Float = 30f
): ScatterDataSet {
    return ScatterDataSet(
        intakeTimes?.mapNotNull { timeStr ->
            val targetTime = TimeUtils.parseTimeUTCToFloat(timeStr)
            // The y value is interpolated between the readings on either side. For neighbors (100,
            // 120) and (200, 160) at time 150, the dot lands at y = 140.
            findSurroundingEntries(entries, targetTime)?.let { (before, after) ->
                val interpolatedY = interpolateYValue(before, after, targetTime)
                Entry(targetTime, interpolatedY)
            }
        } ?: emptyList(),
        label
    ).apply {
        setColors(color)
        setDrawValues(false)
        scatterShapeSize = circleRadius
        setScatterShape(ScatterChart.ScatterShape.CIRCLE)
        setDrawHighlightIndicators(true)
        highlightLineWidth = 1f
        highLightColor = color
    }
}

/**
 * Draws a two-point placeholder line and fixes the axes to the last 24 hours (86,400,000 ms) and
 * 30 to 200, so the empty state still shows a grid and time labels.
 */
private fun emptyChart(context: Context, chart: CombinedChart) {
    val entries = listOf(
        Entry(0f, 0f),
        Entry(1200f, 120f)
    )
    val dataset = LineDataSet(entries, "").apply {
        color = ContextCompat.getColor(context, R.color.red900)
        lineWidth = 1.5f
        setDrawCircles(false)
        setDrawValues(false)
        setDrawFilled(false)
        mode = LineDataSet.Mode.CUBIC_BEZIER
    }
    // Only a line layer is set, so no intake dots appear in the empty state.
    val lineData = LineData().apply { addDataSet(dataset) }
    val combinedData = CombinedData().apply { setData(lineData) }

    chart.apply {
        data = combinedData
        setDrawBorders(false)

        xAxis.apply {
            axisMinimum = System.currentTimeMillis() - 86400000f  // 24 hrs ago
            axisMaximum = System.currentTimeMillis().toFloat()
            setDrawGridLines(true)
            setDrawAxisLine(true)
            valueFormatter = TimeAxisValueFormatter()
        }

        axisLeft.apply {
            axisMinimum = 30f
            axisMaximum = 200f
            setDrawGridLines(true)
            setDrawAxisLine(true)
        }

        // The right axis stays off here too, matching the base configuration.
        axisRight.isEnabled = false
    }
}

/**
 * Scans adjacent pairs in order and returns the first pair whose x values bracket the target, both
 * ends inclusive. It assumes ascending x. It returns null for fewer than two entries or a target
 * outside the first-to-last range.
 */
private fun findSurroundingEntries(
    entries: List<Entry>,
    targetTime: Float
): Pair<Entry, Entry>? {
    entries.indices.forEach { i ->
        if (i < entries.size - 1) {
            val currentEntry = entries[i]
            val nextEntry = entries[i + 1]

            if (currentEntry.x <= targetTime && nextEntry.x >= targetTime) {
                return Pair(currentEntry, nextEntry)
            }
        }
    }
    return null // Not found between any pair
}

private fun interpolateYValue(
    prevEntry: Entry,
    nextEntry: Entry,
    targetX: Float
): Float {
    // fraction is the target's position between the two x values: 0 at prevEntry and 1 at
    // nextEntry. The y value moves the same share of the way from prevEntry to nextEntry.
    val fraction = (targetX - prevEntry.x) / (nextEntry.x - prevEntry.x)
    return prevEntry.y + fraction * (nextEntry.y - prevEntry.y)
}

/**
 * Runs once from the AndroidView factory and sets options that per-update code does not repeat.
 */
private fun CombinedChart.setupBaseChartConfig() {
    val transparent = ContextCompat.getColor(context, android.R.color.transparent)
    val chartTextColor = ContextCompat.getColor(context, R.color.glucose_chart_text)

    setBackgroundColor(transparent)
    description.isEnabled = false
    // Stays off until update switches it on for real data.
    legend.isEnabled = false  // Disable default legend
    setDrawGridBackground(false)
    // Touch, drag and scaling are enabled, but double-tap zoom is off.
    setTouchEnabled(true)
    isDragEnabled = true
    setScaleEnabled(true)
    isDoubleTapToZoomEnabled = false

    // Marker Settings
    isHighlightPerDragEnabled = true // Show marker on drag
    isHighlightPerTapEnabled = true  // Show marker on tap

    // X-Axis Config
    xAxis.apply {
        position = XAxis.XAxisPosition.BOTTOM
        setDrawGridLines(true)
        textSize = 9f
        // A granularity of 1 stops the axis from labeling steps smaller than one unit.
        granularity = 1f
        valueFormatter = TimeAxisValueFormatter()
        // Requests about six x labels, so a long range is not crowded with time stamps.
        setLabelCount(6)
        textColor = chartTextColor
    }

    // Y-Axis Config
    axisLeft.apply {
        setDrawGridLines(true)
        textSize = 10f
        granularity = 1f
        textColor = chartTextColor
    }

    axisRight.isEnabled = false
    isScaleXEnabled = true
    // Only the x axis can be pinch-zoomed; the y range always comes from configureChartAxes or
    // emptyChart.
    isScaleYEnabled = false
    setDrawMarkers(true)  // Ensure marker drawing is enabled
}
