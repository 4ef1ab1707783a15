/* Stand-in for MPAndroidChart (com.github.mikephil.charting, a chart renderer not served by any registry here): only the members the app calls; it keeps what the app hands it and draws no chart. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends LineScatterCandleRadarDataSet<Entry> implements ILineDataSet {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    private Mode mode = Mode.LINEAR;
    private float lineWidth = 2.5f;
    private boolean drawCircles = true;
    private boolean drawCircleHole = true;
    private float circleRadius = 8f;
    private int circleColor = 0xFF8CEAFF;
    private boolean drawFilled;
    private int fillColor = 0xFF8CEAFF;
    private int fillAlpha = 85;
    private boolean dashed;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    /**
     * The width is stored as given; MPAndroidChart clamps it to 0 through 10 and converts dp to
     * pixels.
     */
    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    public boolean isDrawCircleHoleEnabled() {
        return drawCircleHole;
    }

    public void setDrawCircleHole(boolean enabled) {
        drawCircleHole = enabled;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    /**
     * Any radius is kept; MPAndroidChart ignores one below 1 and converts dp to pixels.
     */
    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    public int getCircleColor() {
        return circleColor;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public void setDrawFilled(boolean enabled) {
        drawFilled = enabled;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    public int getFillAlpha() {
        return fillAlpha;
    }

    public void setFillAlpha(int alpha) {
        fillAlpha = alpha;
    }

    /**
     * This only sets the flag; the lengths and phase are ignored.
     */
    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        dashed = true;
    }

    public boolean isDashedLineEnabled() {
        return dashed;
    }
}
