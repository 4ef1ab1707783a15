package com.zenlator.cgmlib.inter;

/**
 * A new-sensor confirm that may run a firmware update first; its steps are reported by state.
 */
public interface NewSensorCallBack extends Callback {
    void onOtaStateChange(int state, boolean isOtaSucc);
}
