/*
 * Keeps one BluetoothDevice per address as scan results arrive. It hands them out either as a live
 * map for lookup by address or as a newly built list sorted by address.
 */
package com.zenlator.cgmlib.adapter;

import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class BluetoothLeDeviceStore {
    /**
     * Keyed by device address. addDevice keeps the first device seen for an address, so later scan
     * results for the same address never replace it.
     */
    private final Map<String, BluetoothDevice> mDeviceMap = new HashMap<>();

    public void addDevice(BluetoothDevice device) {
        if (device == null) {
            return;
        }
        if (!this.mDeviceMap.containsKey(device.getAddress())) {
            this.mDeviceMap.put(device.getAddress(), device);
        }
    }

    public void clear() {
        this.mDeviceMap.clear();
    }

    /**
     * Builds a new list on each call and sorts it by address ignoring case.
     */
    public List<BluetoothDevice> getDeviceList() {
        ArrayList<BluetoothDevice> deviceList = new ArrayList<>(this.mDeviceMap.values());
        Collections.sort(deviceList, new Comparator<BluetoothDevice>() {
            @Override
            public int compare(BluetoothDevice o1, BluetoothDevice o2) {
                return o1.getAddress().compareToIgnoreCase(o2.getAddress());
            }
        });
        return deviceList;
    }

    /**
     * Returns the backing map itself, so callers see later additions and removals.
     */
    public Map<String, BluetoothDevice> getDeviceMap() {
        return this.mDeviceMap;
    }

    public void removeDevice(BluetoothDevice device) {
        if (device == null) {
            return;
        }
        if (this.mDeviceMap.containsKey(device.getAddress())) {
            this.mDeviceMap.remove(device.getAddress());
        }
    }

    @Override
    public String toString() {
        return "BluetoothLeDeviceStore{DeviceList=" + getDeviceList() + "}";
    }
}
