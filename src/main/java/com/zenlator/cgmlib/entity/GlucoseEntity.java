package com.zenlator.cgmlib.entity;

/**
 * A glucose reading as the library hands it out: deviceTime "yyyy-MM-dd HH:mm:ss", glucose in
 * mmol/L as text; a raw record carries its encrypted bytes in data (Base64).
 */
public class GlucoseEntity {
    public String deviceTime;
    public String glucose;
    public String deviceSn;
    public String data;
    public String sensorId;
}
