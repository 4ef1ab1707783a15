/*
 * Draws a three-slice pie chart of high, normal and low glucose shares inside a white rounded card
 * with a light shadow, using an MPAndroidChart PieChart hosted through AndroidView. The factory
 * builds and styles the chart once and attaches the entries in the fixed order high, normal, low,
 * with colors in that same order. On later recompositions, the update block writes the current
 * parameter values into those three entries by index. The entry order in both places must
 * therefore stay aligned.
 */
package com.quavovan.presentation.feature.glucoseTrend

import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.quavovan.R

@Composable
fun GlucosePieChart(highValue: Float = 25f, normalValue: Float = 50f, lowValue: Float = 25f) {
    Box(
        modifier = Modifier
            .shadow(
                elevation = 1.dp, shape = RoundedCornerShape(20.dp), clip = false
            )
            .background(Color.White, RoundedCornerShape(20.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        // The factory runs only when the view is first created, so parameter changes reach the
        // chart only through the update block below.
        AndroidView(factory = { context ->
            PieChart(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
                description.isEnabled = false
                isRotationEnabled = false
                // Each slice shows its entry's share of the sum of all three entries, not the
                // entry value itself.
                setUsePercentValues(true)
                setDrawEntryLabels(false) // حذف لیبل‌های داخلی

                // Full pie without a hole
                holeRadius = 0f // No hole
                transparentCircleRadius = 0f // No transparent circle

                // Configure legend
                legend.apply {
                    isEnabled = true
                    verticalAlignment = Legend.LegendVerticalAlignment.CENTER
                    horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
                    orientation = Legend.LegendOrientation.VERTICAL
                    setDrawInside(false)
                    textSize = 14f
                    formSize = 12f

                    // برای اعمال فونت سفارشی:
                    ResourcesCompat.getFont(context, R.font.iransans)?.let { customFont ->
                        typeface = customFont
                    }
                }

                // One slice per glucose range
                val entries = listOf(
                    PieEntry(highValue, "بالا 180< mg/dL"),
                    PieEntry(normalValue, "معمولی 70-180 mg/dL"),
                    PieEntry(lowValue, "پایین 70> mg/dL")
                )

                val dataSet = PieDataSet(entries, "").apply {
                    // Colors are applied by slice index, so this list follows the entry order of
                    // high, normal, low.
                    colors = listOf(
                        android.graphics.Color.rgb(246, 212, 125), // Yellow for high value
                        android.graphics.Color.rgb(168, 202, 170),  // Mint green for normal value
                        android.graphics.Color.rgb(242, 139, 130) // Red for low value
                    )
                    sliceSpace = 2f // Small gap for distinction
                    valueTextSize = 12f
                    valueTextColor = ContextCompat.getColor(context, R.color.grey600)
                }

                data = PieData(dataSet)
                // Requests a redraw so the newly attached data is drawn.
                invalidate()

                setOnChartValueSelectedListener(object :
                    OnChartValueSelectedListener {
                    override fun onValueSelected(e: Entry?, h: Highlight?) {

                    }

                    override fun onNothingSelected() {}
                })

            }
        }, modifier = Modifier
            .height(250.dp)
            .padding(8.dp), // Overall padding
            update = { chart ->
                chart.data?.dataSet?.let { set ->
                    set.getEntryForIndex(0).y = highValue
                    set.getEntryForIndex(1).y = normalValue
                    set.getEntryForIndex(2).y = lowValue
                    // Refreshes the set's cached totals and bounds after its y values change. The
                    // data object and chart below then recompute from the set, so the percentages
                    // match the new values before the redraw.
                    set.notifyDataSetChanged()
                }
                chart.data?.notifyDataChanged()
                chart.notifyDataSetChanged()
                chart.invalidate()
            }
        )
    }
}


@Preview(showBackground = true)
@Composable
private fun ShowPreviewGlucoseLevelChart() {
    // Renders with the default 25, 50, 25 split.
    GlucosePieChart()
}
