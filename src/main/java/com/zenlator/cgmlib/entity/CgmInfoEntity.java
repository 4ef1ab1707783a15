/*
 * Holds device information that the blecomm parser fills in through the CgmDeviceEntity setter
 * callbacks: serial number, endian, device type, model, edition string and capacity. Each value is
 * stored exactly as given in a public field, and toString prints all six for logging.
 */
package com.zenlator.cgmlib.entity;

import com.zenlator.blecomm.parser.CgmDeviceEntity;

public class CgmInfoEntity implements CgmDeviceEntity {

    public String sn;
    /**
     * Kept as the raw int the parser supplies; nothing in this class interprets it.
     */
    public int endian;
    public int deviceType;
    public int model;
    public String edition;
    public int capacity;

    @Override
    public void _setSn(String sn) {
        this.sn = sn;
    }

    @Override
    public void _setEndian(int endian) {
        this.endian = endian;
    }

    @Override
    public void _setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    @Override
    public void _setModel(int model) {
        this.model = model;
    }

    @Override
    public void _setEdition(String edition) {
        this.edition = edition;
    }

    @Override
    public void _setCapacity(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public String toString() {
        return "CgmInfoEntity{" +
                "sn='" + sn + '\'' +
                ", endian=" + endian +
                ", deviceType=" + deviceType +
                ", model=" + model +
                ", edition='" + edition + '\'' +
                ", capacity=" + capacity +
                '}';
    }
}
