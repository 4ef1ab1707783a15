package com.zenlator.cgmlib.entity;

/**
 * The current transmitter as the app sees it.
 */
public class CgmEntity {
    public String deviceSn;
    public boolean isPair;
    public boolean enableTask;

    public CgmEntity(String deviceSn, boolean isPair, boolean enableTask) {
        this.deviceSn = deviceSn;
        this.isPair = isPair;
        this.enableTask = enableTask;
    }
}
