/* Stand-in for MPAndroidChart (com.github.mikephil.charting, a chart renderer not served by any registry here): only the members the app calls; it keeps what the app hands it and draws no chart. */
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    private final String label;

    public PieEntry(float value, String label) {
        super(0f, value);
        this.label = label;
    }

    public float getValue() {
        return getY();
    }

    public String getLabel() {
        return label;
    }
}
