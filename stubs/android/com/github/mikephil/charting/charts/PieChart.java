/* Stand-in for MPAndroidChart (com.github.mikephil.charting, a chart renderer not served by any registry here): only the members the app calls; it keeps what the app hands it and draws no chart. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;

public class PieChart extends Chart<PieData> {
    private boolean usePercentValues;
    private boolean drawHole = true;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private boolean drawEntryLabels = true;
    private int entryLabelColor = 0xFFFFFFFF;
    private float entryLabelTextSize = 13f;
    private boolean rotationEnabled = true;
    private CharSequence centerText = "";
    private int holeColor = 0xFFFFFFFF;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(float radius) {
        holeRadius = radius;
    }

    public float getTransparentCircleRadius() {
        return transparentCircleRadius;
    }

    public void setTransparentCircleRadius(float radius) {
        transparentCircleRadius = radius;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    /**
     * The size is stored as given; MPAndroidChart converts it from dp to pixels.
     */
    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    /**
     * A null text is kept as null; MPAndroidChart stores an empty string instead.
     */
    public void setCenterText(CharSequence text) {
        centerText = text;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }
}
