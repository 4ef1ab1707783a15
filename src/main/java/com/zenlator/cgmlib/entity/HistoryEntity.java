package com.zenlator.cgmlib.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Records of a span by kind: glucose readings, sensor start-ups (warm-up), abnormal readings,
 * expiry and calibrations.
 */
public class HistoryEntity {
    public List<GlucoseEntity> listGlucose = new ArrayList<>();
    public List<GlucoseEntity> listStartUp = new ArrayList<>();
    public List<GlucoseEntity> listError = new ArrayList<>();
    public List<GlucoseEntity> listExpired = new ArrayList<>();
    public List<GlucoseEntity> listCalibration = new ArrayList<>();
}
