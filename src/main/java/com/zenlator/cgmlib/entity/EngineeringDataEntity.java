package com.zenlator.cgmlib.entity;

/**
 * One raw (engineering) record of the full history.
 */
public class EngineeringDataEntity {
    public String deviceTime;
    public String deviceSn;
    public String data;
    public String sensorId;
}
