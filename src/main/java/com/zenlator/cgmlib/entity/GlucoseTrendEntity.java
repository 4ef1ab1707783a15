package com.zenlator.cgmlib.entity;

/**
 * Glucose statistics for a span: the AGP percentile curves (288 slots, null when too sparse), mean
 * glucose, LBGI, the share of time low, in range and high (%), and the estimated HbA1c.
 */
public class GlucoseTrendEntity {
    public double[] dailyPrctile10;
    public double[] dailyPrctile25;
    public double[] dailyPrctile50;
    public double[] dailyPrctile75;
    public double[] dailyPrctile90;
    public double mbg;
    public double lbgi;
    public double mpt;
    public double hpt;
    public double lpt;
    public double hba1c;
}
