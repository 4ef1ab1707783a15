/*
 * Stand-in (see com.zenlator.blecomm.BleAdapter): decodes the sensor's payloads into the classes
 * the library registers. Layouts (little-endian):
 *   broadcast (20): time u32 | sensor index u8 | event index u16 | event type u8 | event value f32
 *                   | record time u32 | glucose mmol/L x100 u16 | 0 u16
 *   history record (12): event index u16 | time u32 | event type u8 | sensor index u8 | value f32
 *   full record (14): event index u16 | time u32 | raw bytes (8)
 *   device info: sn (6) | endian u8 | type u8 | model u8 | capacity u16 | edition length u8 | edition
 *   device config: expiration days u8 | default parameters f32...
 */
package com.zenlator.blecomm.parser;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CgmParser {
    private static Class<?> historyClass;
    private static Class<?> broadcastClass;
    private static Class<?> deviceInfoClass;
    private static Class<?> deviceConfigClass;

    public static void setHistoryClass(Class<?> c) {
        historyClass = c;
    }

    public static void setBroadcastClass(Class<?> c) {
        broadcastClass = c;
    }

    public static void setDeviceInfoClass(Class<?> c) {
        deviceInfoClass = c;
    }

    public static void setDeviceConfigClass(Class<?> c) {
        deviceConfigClass = c;
    }

    private static ByteBuffer le(byte[] data) {
        return ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
    }

    private static Object create(Class<?> c) {
        try {
            return c.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + c, e);
        }
    }

    private static void set(Object target, String field, Object value) {
        try {
            target.getClass().getField(field).set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no field " + field + " in " + target.getClass(), e);
        }
    }

    /** The broadcast entity with its history record; null for a payload that is not 20 bytes. */
    public static Object getBroadcast(byte[] data) {
        if (data == null || data.length != 20) return null;
        ByteBuffer b = le(data);
        long time = b.getInt() & 0xffffffffL;
        int sensorIndex = b.get() & 0xff;
        int eventIndex = b.getShort() & 0xffff;
        int eventType = b.get() & 0xff;
        float eventValue = b.getFloat();
        long recordTime = b.getInt() & 0xffffffffL;
        float glucose = (b.getShort() & 0xffff) / 100f;
        CgmHistoryEntity history = (CgmHistoryEntity) create(historyClass);
        history._setDatetime(recordTime);
        history._setSensorIndex(sensorIndex);
        history._setEventIndex(eventIndex);
        history._setEventType(eventType);
        history._setEventValue(eventValue);
        Object broadcast = create(broadcastClass);
        set(broadcast, "history", history);
        set(broadcast, "dateTime", time);
        set(broadcast, "glucose", glucose);
        return broadcast;
    }

    public static Object getDeviceInfo(byte[] data) {
        ByteBuffer b = le(data);
        CgmDeviceEntity info = (CgmDeviceEntity) create(deviceInfoClass);
        info._setSn(new String(data, 0, 6, StandardCharsets.US_ASCII));
        b.position(6);
        info._setEndian(b.get() & 0xff);
        info._setDeviceType(b.get() & 0xff);
        info._setModel(b.get() & 0xff);
        info._setCapacity(b.getShort() & 0xffff);
        int length = b.get() & 0xff;
        info._setEdition(new String(data, b.position(), length, StandardCharsets.US_ASCII));
        return info;
    }

    public static Object getDeviceConfig(byte[] data) {
        Object config = create(deviceConfigClass);
        set(config, "expirationTime", (float) (data[0] & 0xff));
        return config;
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> getHistories(byte[] data) {
        List<T> list = new ArrayList<>();
        ByteBuffer b = le(data);
        while (b.remaining() >= 12) {
            CgmHistoryEntity h = (CgmHistoryEntity) create(historyClass);
            h._setEventIndex(b.getShort() & 0xffff);
            h._setDatetime(b.getInt() & 0xffffffffL);
            h._setEventType(b.get() & 0xff);
            h._setSensorIndex(b.get() & 0xff);
            h._setEventValue(b.getFloat());
            list.add((T) h);
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> getEncrypFullHistories(byte[] data, int sensorIndex) {
        List<T> list = new ArrayList<>();
        ByteBuffer b = le(data);
        while (b.remaining() >= 14) {
            CgmHistoryEntity h = (CgmHistoryEntity) create(historyClass);
            h._setEventIndex(b.getShort() & 0xffff);
            h._setDatetime(b.getInt() & 0xffffffffL);
            h._setSensorIndex(sensorIndex);
            byte[] raw = new byte[8];
            b.get(raw);
            h._setEncrypValue(raw);
            list.add((T) h);
        }
        return list;
    }
}
