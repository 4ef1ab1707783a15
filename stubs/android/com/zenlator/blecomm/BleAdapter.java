/*
 * Stand-in for the sensor maker's BLE transport library (com.zenlator.blecomm), which no registry
 * serves: only the members the app calls. A transport subclass (the app's PdaBleAdapter, over
 * Android's GATT) hands in adverts, connection events and received bytes; a link to a
 * SimulatedSensor installed in this JVM runs in memory instead of over the radio.
 */
package com.zenlator.blecomm;

import com.zenlator.blecomm.controller.BleController;

public abstract class BleAdapter {
    protected static BleAdapter instance;

    private int discoverTimeoutSeconds;
    private SimulatedSensor simulatedLink;

    public static BleAdapter getInstance() {
        return instance;
    }

    public void setDiscoverTimeoutSeconds(int seconds) {
        discoverTimeoutSeconds = seconds;
    }

    public abstract boolean isReadyToConnect(String mac);

    public abstract void executeConnect(String mac);

    public abstract void executeDisconnect();

    public abstract void executeStartScan();

    public abstract void executeStopScan();

    public abstract void executeWrite(byte[] data);

    // ---- called by the controllers

    public void connect(String mac) {
        SimulatedSensor sensor = SimulatedSensor.find(mac);
        if (sensor != null) {
            simulatedLink = sensor;
            sensor.connect(this);
        } else if (isReadyToConnect(mac)) {
            executeConnect(mac);
        }
    }

    public void disconnect() {
        if (simulatedLink != null) {
            SimulatedSensor sensor = simulatedLink;
            simulatedLink = null;
            sensor.disconnect();
        } else {
            executeDisconnect();
        }
    }

    public void write(byte[] data) {
        if (simulatedLink != null) {
            simulatedLink.receive(data);
        } else {
            executeWrite(data);
        }
    }

    // ---- called by the transport (and the simulated sensor)

    protected void onScanRespond(String mac, int rssi, byte[] scanRecord) {
        BleController.onScanRespond(mac, rssi, scanRecord);
    }

    protected void onAdvertise(String mac, int rssi, byte[] scanRecord) {
        BleController.onAdvertise(mac, rssi, scanRecord);
    }

    protected void onConnectSuccess() {
        BleController.onConnectSuccess();
    }

    protected void onConnectFailure() {
        BleController.onConnectFailure();
    }

    protected void onDisconnected() {
        BleController.onDisconnected();
    }

    protected void onReceiveData(byte[] data) {
        BleController.onReceiveData(data);
    }
}
