package com.zenlator.cgmlib.entity;

import java.util.ArrayList;
import java.util.List;

public class HistoryEntity {
    public List<GlucoseEntity> listGlucose = new ArrayList<>();
}
