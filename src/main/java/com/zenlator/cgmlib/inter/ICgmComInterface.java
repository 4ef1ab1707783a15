/*
 * Declares what the sensor library offers the app: pairing a transmitter by user and serial,
 * starting a new sensor (optionally with warm-up) and calibrating it, unpairing or force-deleting,
 * feeding BLE scan results, and switching the background task and data upload. Actions that can
 * fail report through a Callback; the status, history and trend reads return their values
 * directly. The two setScanData overloads take either a ScanResult or its device, raw
 * advertisement bytes and RSSI.
 */
package com.zenlator.cgmlib.inter;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;

import com.zenlator.cgmlib.entity.CgmEntity;
import com.zenlator.cgmlib.entity.CgmStatusEntity;
import com.zenlator.cgmlib.entity.GlucoseEntity;
import com.zenlator.cgmlib.entity.GlucoseTrendEntity;
import com.zenlator.cgmlib.entity.HistoryEntity;

import java.util.Date;
import java.util.List;

/**
 * What the sensor library offers the app.
 */
public interface ICgmComInterface {
    void pair(String userId, String sn, Callback callback);

    void setEnabledTask(boolean enable);

    void setEnableUploadData(boolean enable);

    void newSensor(boolean warmup, Date invalidTime, Callback callback);

    void calibration(float calValue, Date calTime, Callback callback);

    void forceDelete();

    void unPair(Callback callback);

    void setScanData(ScanResult result);

    void setScanData(BluetoothDevice device, byte[] scanRecord, int rssi);

    CgmEntity getCgmInfo();

    CgmStatusEntity getCgmStatus();

    void clearInfo();

    HistoryEntity getHistory(String tzId, Date startDate, Date endDate);

    GlucoseTrendEntity getGlucoseTrends(Date startDate, Date endDate, float lowThreshold, float highThreshold);

    GlucoseTrendEntity getGlucoseTrends(List<GlucoseEntity> list, float lowThreshold, float highThreshold);
}
