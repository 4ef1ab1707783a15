/* Stand-in (see com.zenlator.blecomm.BleAdapter): a discovered device. */
package com.zenlator.blecomm.controller;

public class BleControllerInfo {
    public String sn;
    public String address;

    public BleControllerInfo(String sn, String address) {
        this.sn = sn;
        this.address = address;
    }
}
