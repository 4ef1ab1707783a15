/*
 * Draws a chart marker for a highlighted glucose point. It formats the point's x value with the
 * supplied time axis formatter, picks a string resource and a text colour by comparing y with the
 * low and high thresholds, and writes the result into the layout's tvContent view. getOffset
 * places the marker centred above the touched point.
 */
package com.quavovan.presentation.utility;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.quavovan.R;

public class CustomMarker extends MarkerView {
    private final TextView tvContent;
    private final ValueFormatter timeAxisFormatter;
    /**
     * Both thresholds must be non-null, because refreshContent unboxes them in its comparisons.
     */
    private final Float highGlucoseThreshold;
    private final Float lowGlucoseThreshold;

    public CustomMarker(Context context, int layoutResId, ValueFormatter timeAxisFormatter, Float lowGlucoseThreshold, Float highGlucoseThreshold) {
        super(context, layoutResId);
        this.timeAxisFormatter = timeAxisFormatter;
        this.tvContent = findViewById(R.id.tvContent);
        this.highGlucoseThreshold = highGlucoseThreshold;
        this.lowGlucoseThreshold = lowGlucoseThreshold;
    }

    @Override
    public MPPointF getOffset() {
        // The negative half width and full height shift the marker left by half its size and up by
        // its full height. For example, a 200 by 80 view is drawn at (-100, -80) from the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        float glucoseValue = e.getY();


        String timeLabel = timeAxisFormatter.getFormattedValue(e.getX(), null);

        // Determine text and color based on glucose level
        int resId;
        int textColor;

        // Both bounds are exclusive. With thresholds 70 and 180, readings of exactly 70 or 180
        // count as normal, 180.5 counts as high and 69.9 counts as low.
        if (glucoseValue > highGlucoseThreshold) {
            resId = R.string.high_blood_sugar_marker;
            textColor = Color.RED;
        } else if (glucoseValue < lowGlucoseThreshold) {
            resId = R.string.low_blood_sugar_marker;
            textColor = Color.YELLOW;
        } else {
            resId = R.string.normal_blood_sugar_marker;
            textColor = Color.WHITE;
        }

        // The resource is formatted with the glucose float first and the time label second, so all
        // three strings must accept their arguments in that order.
        String displayText = getContext().getString(resId, glucoseValue, timeLabel);


        tvContent.setText(displayText);
        tvContent.setTextColor(textColor);

        // The superclass call comes last, after the text is set, so the marker is measured and
        // laid out with its new content.
        super.refreshContent(e, highlight);
    }

}
