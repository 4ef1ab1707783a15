/* Stand-in (see com.zenlator.blecomm.BleAdapter): the sensor's commands. */
package com.zenlator.blecomm.controller;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public class CgmController extends BleController {
    public static final int OP_PAIR = 4;
    public static final int OP_UNPAIR = 5;
    public static final int OP_CALIBRATION = 8;
    public static final int OP_HISTORIES = 9;
    public static final int OP_FULL_HISTORIES = 10;
    public static final int OP_NEW_SENSOR = 11;
    public static final int OP_SET_DATETIME = 17;
    public static final int OP_DEVICE_INFO = 4096;
    public static final int OP_GET_BROADCAST = 4357;
    public static final int OP_DEFAULT_PARAM = 4877;
    public static final int OP_SET_DEFAULT_PARAM = 4878;

    private static ByteBuffer buffer(int size) {
        return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }

    /** Pairs with the device whose serial number this controller has; the reply carries id and key. */
    public void pair() {
        send(OP_PAIR, hostAddress == null ? new byte[0] : hostAddress);
    }

    @Override
    protected void handle(int op, boolean ok, byte[] payload) {
        if (op == OP_PAIR && ok && payload.length >= 22) {
            setId(Arrays.copyOfRange(payload, 0, 6));
            setKey(Arrays.copyOfRange(payload, 6, 22));
        }
        super.handle(op, ok, payload);
    }

    public void unpair() {
        send(OP_UNPAIR, new byte[0]);
    }

    public void newSensor(boolean warmup, long timeSeconds) {
        send(OP_NEW_SENSOR, buffer(5).put((byte) (warmup ? 1 : 0)).putInt((int) timeSeconds).array());
    }

    public void calibration(float mmol, long timeSeconds) {
        send(OP_CALIBRATION, buffer(8).putFloat(mmol).putInt((int) timeSeconds).array());
    }

    public void setDatetime(long timeSeconds) {
        send(OP_SET_DATETIME, buffer(4).putInt((int) timeSeconds).array());
    }

    public void getDeviceInfo() {
        send(OP_DEVICE_INFO, new byte[0]);
    }

    public void getBroadcastData() {
        send(OP_GET_BROADCAST, new byte[0]);
    }

    public void getDefaultParamData() {
        send(OP_DEFAULT_PARAM, new byte[0]);
    }

    public void setDefaultParamData(float[] values) {
        ByteBuffer b = buffer(values.length * 4);
        for (float v : values) b.putFloat(v);
        send(OP_SET_DEFAULT_PARAM, b.array());
    }

    public void getHistories(int fromIndex) {
        send(OP_HISTORIES, buffer(2).putShort((short) fromIndex).array());
    }

    public void getFullHistories(int fromIndex) {
        send(OP_FULL_HISTORIES, buffer(2).putShort((short) fromIndex).array());
    }
}
