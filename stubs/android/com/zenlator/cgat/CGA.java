/*
 * Stand-in for the sensor maker's native glucose statistics (libcgat-lib, not served): the same
 * calls, computed in Java. The input is days x 288 five-minute slots of glucose in mmol/L, 0 where
 * a slot has no reading. "Periods" are the days, then all days together as the last entry.
 */
package com.zenlator.cgat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CGA {
    private static final double MG_DL_PER_MMOL = 18.0182;
    private final double[][] data;

    public CGA(double[][] data) {
        this.data = data;
    }

    private List<Double> slot(int i) {
        List<Double> values = new ArrayList<>();
        for (double[] day : data) {
            if (i < day.length && day[i] > 0) values.add(day[i]);
        }
        return values;
    }

    private static List<Double> readings(double[] day) {
        List<Double> values = new ArrayList<>();
        for (double v : day) {
            if (v > 0) values.add(v);
        }
        return values;
    }

    private List<Double> all() {
        List<Double> values = new ArrayList<>();
        for (double[] day : data) values.addAll(readings(day));
        return values;
    }

    private static double mean(List<Double> values) {
        if (values.isEmpty()) return Double.NaN;
        double sum = 0;
        for (double v : values) sum += v;
        return sum / values.size();
    }

    /** Linear interpolation between the closest ranks. */
    private static double percentile(List<Double> values, double p) {
        if (values.isEmpty()) return Double.NaN;
        double[] sorted = values.stream().mapToDouble(Double::doubleValue).sorted().toArray();
        double rank = p / 100.0 * (sorted.length - 1);
        int lo = (int) Math.floor(rank);
        int hi = (int) Math.ceil(rank);
        return sorted[lo] + (sorted[hi] - sorted[lo]) * (rank - lo);
    }

    private int slots() {
        return data.length == 0 ? 288 : data[0].length;
    }

    /** Mean of each slot over the days; NaN for a slot with no reading. */
    public double[] getDailyTrendMean() {
        double[] out = new double[slots()];
        for (int i = 0; i < out.length; i++) out[i] = mean(slot(i));
        return out;
    }

    /** The given percentile of each slot over the days; NaN for a slot with no reading. */
    public double[] getDailyTrendPrctile(int percent) {
        double[] out = new double[slots()];
        for (int i = 0; i < out.length; i++) out[i] = percentile(slot(i), percent);
        return out;
    }

    /** Readings per day, then in all. */
    public double[] getPeriodNUM() {
        double[] out = new double[data.length + 1];
        for (int d = 0; d < data.length; d++) out[d] = readings(data[d]).size();
        out[data.length] = all().size();
        return out;
    }

    /** Mean glucose per day, then overall (mmol/L). */
    public double[] getPeriodMBG() {
        double[] out = new double[data.length + 1];
        for (int d = 0; d < data.length; d++) out[d] = mean(readings(data[d]));
        out[data.length] = mean(all());
        return out;
    }

    /** Low blood glucose index (Kovatchev) over all readings. */
    public double getLBGI() {
        List<Double> values = all();
        if (values.isEmpty()) return 0;
        double sum = 0;
        for (double v : values) {
            double f = 1.509 * (Math.pow(Math.log(v * MG_DL_PER_MMOL), 1.084) - 5.381);
            sum += f < 0 ? 10 * f * f : 0;
        }
        return sum / values.size();
    }

    /**
     * Per day, then overall: the share (%) of readings below targets[1], from targets[1] to
     * targets[2], and above targets[2].
     */
    public double[][] getPeriodPT(double[] targets) {
        double[][] out = new double[data.length + 1][];
        for (int d = 0; d < data.length; d++) out[d] = shares(readings(data[d]), targets);
        out[data.length] = shares(all(), targets);
        return out;
    }

    private static double[] shares(List<Double> values, double[] targets) {
        double[] out = new double[3];
        if (values.isEmpty()) return out;
        for (double v : values) {
            out[v < targets[1] ? 0 : v <= targets[2] ? 1 : 2]++;
        }
        for (int i = 0; i < 3; i++) out[i] = out[i] * 100 / values.size();
        return out;
    }

    /** HbA1c (%) estimated from the overall mean (ADAG: (mg/dL + 46.7) / 28.7); 0 with no reading. */
    public double getHBA1C() {
        double mean = mean(all());
        return Double.isNaN(mean) ? 0 : (mean * MG_DL_PER_MMOL + 46.7) / 28.7;
    }

    @Override
    public String toString() {
        return "CGA" + Arrays.toString(getPeriodNUM());
    }
}
