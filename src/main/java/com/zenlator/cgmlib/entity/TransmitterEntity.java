/*
 * Holds pairing and session data for one transmitter: access id and encryption key bytes, MAC
 * address, serial number, token, user id, expiry, and event and sensor indexes. Fields are public
 * and are also exposed through plain getters and setters. These store and return the given
 * references, so byte arrays are shared with callers rather than copied. The three-argument
 * constructor sets only the serial number, the user id and the other marker.
 */
package com.zenlator.cgmlib.entity;

import java.util.Arrays;

public class TransmitterEntity {

    public byte[] accessId;
    public byte[] encryptionKey;

    public String deviceMac;

    public String deviceSn;

    public String token;

    public String userId;
    public int expirationTime;
    public int sensorIndex;
    public int eventIndex;
    public int fullEventIndex;
    public int fullSensorIndex;
    public String other;


    public int id;

    /**
     * Has no accessor, like sensorFirstTime below; code reads and writes the public field
     * directly.
     */
    public int isSensorInsertError;

    public int sensorFirstTime;


    /**
     * Leaves every field at its default, null for references and 0 for ints, for code that fills
     * the fields afterwards.
     */
    public TransmitterEntity() {
    }

    public TransmitterEntity(String deviceSn, String userId, boolean isNew) {
        this.deviceSn = deviceSn;
        this.userId = userId;
        // other becomes "new" when isNew is true and "old" otherwise; every other field keeps its
        // default.
        this.other = isNew ? "new" : "old";
    }

    public byte[] getAccessId() {
        return accessId;
    }

    /**
     * The caller's array is kept as is, so changing it afterwards also changes this entity's
     * accessId.
     */
    public void setAccessId(byte[] accessId) {
        this.accessId = accessId;
    }

    public byte[] getEncryptionKey() {
        return encryptionKey;
    }

    public void setEncryptionKey(byte[] encryptionKey) {
        this.encryptionKey = encryptionKey;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public int getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(int expirationTime) {
        this.expirationTime = expirationTime;
    }

    public int getEventIndex() {
        return eventIndex;
    }

    public void setEventIndex(int eventIndex) {
        this.eventIndex = eventIndex;
    }

    public int getSensorIndex() {
        return sensorIndex;
    }

    public void setSensorIndex(int sensorIndex) {
        this.sensorIndex = sensorIndex;
    }

    public int getFullEventIndex() {
        return fullEventIndex;
    }

    public void setFullEventIndex(int fullEventIndex) {
        this.fullEventIndex = fullEventIndex;
    }

    public int getFullSensorIndex() {
        return fullSensorIndex;
    }

    public void setFullSensorIndex(int fullSensorIndex) {
        this.fullSensorIndex = fullSensorIndex;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // Byte arrays print through Arrays.toString as bracketed signed values;
        // isSensorInsertError and sensorFirstTime are left out of the output.
        return "TransmitterEntity{" +
                "id=" + id +
                ", accessId=" + Arrays.toString(accessId) +
                ", encryptionKey=" + Arrays.toString(encryptionKey) +
                ", deviceMac='" + deviceMac + '\'' +
                ", deviceSn='" + deviceSn + '\'' +
                ", token='" + token + '\'' +
                ", userId='" + userId + '\'' +
                ", expirationTime=" + expirationTime +
                ", sensorIndex=" + sensorIndex +
                ", eventIndex=" + eventIndex +
                ", fullEventIndex=" + fullEventIndex +
                ", fullSensorIndex=" + fullSensorIndex +
                ", other=" + other +
                '}';
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }


}
