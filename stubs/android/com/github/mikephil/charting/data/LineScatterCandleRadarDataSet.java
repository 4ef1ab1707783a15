/* Stand-in for MPAndroidChart (com.github.mikephil.charting, a chart renderer not served by any registry here): only the members the app calls; it keeps what the app hands it and draws no chart. */
package com.github.mikephil.charting.data;

import java.util.List;

public abstract class LineScatterCandleRadarDataSet<T extends Entry> extends DataSet<T> {
    private boolean drawVerticalHighlight = true;
    private boolean drawHorizontalHighlight = true;
    private float highlightLineWidth = 0.5f;

    public LineScatterCandleRadarDataSet(List<T> entries, String label) {
        super(entries, label);
    }

    public void setDrawHighlightIndicators(boolean enabled) {
        drawVerticalHighlight = enabled;
        drawHorizontalHighlight = enabled;
    }

    public void setDrawVerticalHighlightIndicator(boolean enabled) {
        drawVerticalHighlight = enabled;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        drawHorizontalHighlight = enabled;
    }

    public float getHighlightLineWidth() {
        return highlightLineWidth;
    }

    /**
     * The width is stored as given; MPAndroidChart converts it from dp to pixels.
     */
    public void setHighlightLineWidth(float width) {
        highlightLineWidth = width;
    }
}
