/*
 * Stand-in (see com.zenlator.blecomm.BleAdapter): a glucose sensor simulated in this JVM, in place
 * of the real device. It advertises its serial number and the broadcast of its newest record and,
 * each period, takes a new reading first: readings taken from a glucose series (mmol/L) that a caller sets (and can hold readings of it
 * from before, recordPast); it answers pair, bond, unpair,
 * new sensor, calibration, set time, device info, default parameters, broadcast and history
 * commands over the in-memory link that BleAdapter gives it. Its clock is this machine's.
 */
package com.zenlator.blecomm;

import android.os.Handler;
import android.os.Looper;

import com.zenlator.blecomm.controller.BleController;
import com.zenlator.blecomm.controller.CgmController;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SimulatedSensor {
    public static final int EVENT_WARM_UP = 4;
    public static final int EVENT_EXPIRED = 6;
    public static final int EVENT_GLUCOSE = 7;
    public static final int EVENT_ABNORMAL = 14;
    public static final int EVENT_CALIBRATION = 2;
    public static final int WARM_UP_MINUTES = 60;

    private static final Map<String, SimulatedSensor> installed = new ConcurrentHashMap<>();

    private static class Record {
        int index;
        long time;
        int type;
        float value;
        int sensorIndex;
    }

    public final String sn;
    public final String mac;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SecureRandom random = new SecureRandom();
    private final List<Record> records = new ArrayList<>();
    private float[] series = new float[0];
    private int seriesPosition;
    private long periodMillis = 5 * 60 * 1000L;
    private long clockOffsetSeconds;
    private float calibrationOffset;
    private int sensorIndex = 1;
    private long sensorStart = now();
    private int expirationDays = 14;
    private int warmUpMinutesLeft;
    private boolean awaitingStart;
    private byte[] id;
    private byte[] key;
    private BleAdapter link;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            broadcast();
            handler.postDelayed(this, periodMillis);
        }
    };

    private SimulatedSensor(String sn, String mac) {
        this.sn = sn;
        this.mac = mac;
    }

    /** Puts a sensor with this serial number and address within reach. */
    public static SimulatedSensor install(String sn, String mac) {
        SimulatedSensor sensor = new SimulatedSensor(sn, mac);
        installed.put(mac.toUpperCase(), sensor);
        return sensor;
    }

    public static void uninstall(SimulatedSensor sensor) {
        sensor.stop();
        installed.remove(sensor.mac.toUpperCase());
    }

    static SimulatedSensor find(String mac) {
        return mac == null ? null : installed.get(mac.toUpperCase());
    }

    public void setGlucoseSeries(float[] mmol) {
        series = mmol.clone();
        seriesPosition = 0;
    }

    public void setPeriodSeconds(long seconds) {
        periodMillis = seconds * 1000;
    }

    public void setExpirationDays(int days) {
        expirationDays = days;
    }

    /**
     * The sensor has been worn for a while: it holds count readings of the series, one period
     * apart, the newest one period ago.
     */
    public void recordPast(int count) {
        long first = now() - (long) count * periodMillis / 1000;
        sensorStart = Math.min(sensorStart, first);
        for (int i = 0; i < count && series.length > 0; i++) {
            Record r = new Record();
            r.index = records.size() + 1;
            r.time = first + i * periodMillis / 1000;
            r.sensorIndex = sensorIndex;
            r.type = EVENT_GLUCOSE;
            r.value = series[seriesPosition++ % series.length] + calibrationOffset;
            records.add(r);
        }
    }

    /** The sensor went in badly: an abnormal record a minute after it was started. */
    public void recordInsertionError() {
        Record r = new Record();
        r.index = records.size() + 1;
        r.time = sensorStart + 60;
        r.sensorIndex = sensorIndex;
        r.type = EVENT_ABNORMAL;
        records.add(r);
    }

    /** A new sensor is put on: until it is told to start, its readings say that it waits (warm-up -1). */
    public void insertNewSensor() {
        awaitingStart = true;
    }

    /** Broadcasts now and then once every period. */
    public void start() {
        running = true;
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    private long now() {
        return System.currentTimeMillis() / 1000 + clockOffsetSeconds;
    }

    /** Takes the next reading (or warm-up or expiry record) and advertises it. */
    public void broadcast() {
        Record r = new Record();
        r.index = records.size() + 1;
        r.time = now();
        r.sensorIndex = sensorIndex;
        if (awaitingStart) {
            r.type = EVENT_WARM_UP;
            r.value = -1;
        } else if (r.time > sensorStart + expirationDays * 24L * 3600) {
            r.type = EVENT_EXPIRED;
        } else if (warmUpMinutesLeft > 0) {
            r.type = EVENT_WARM_UP;
            r.value = warmUpMinutesLeft;
            warmUpMinutesLeft = (int) Math.max(0, warmUpMinutesLeft - periodMillis / 60000);
        } else if (series.length > 0) {
            r.type = EVENT_GLUCOSE;
            r.value = series[seriesPosition++ % series.length] + calibrationOffset;
        } else {
            return;
        }
        records.add(r);
        advertise();
    }

    private Record newest() {
        return records.isEmpty() ? null : records.get(records.size() - 1);
    }

    private byte[] broadcastPayload() {
        Record r = newest();
        ByteBuffer b = ByteBuffer.allocate(20).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt((int) now());
        b.put((byte) sensorIndex);
        b.putShort((short) (r == null ? 0 : r.index));
        b.put((byte) (r == null ? 0 : r.type));
        b.putFloat(r == null ? 0 : r.value);
        b.putInt((int) (r == null ? now() : r.time));
        b.putShort((short) (r != null && r.type == EVENT_GLUCOSE ? Math.round(r.value * 100) : 0));
        b.putShort((short) 0);
        return b.array();
    }

    /** Advertises its serial number and a broadcast of its newest record, taking no new reading. */
    public void advertise() {
        BleAdapter adapter = BleAdapter.getInstance();
        if (adapter == null) return;
        byte[] payload = broadcastPayload();
        if (key != null) {
            for (int i = 0; i < payload.length; i++) payload[i] ^= key[i % key.length];
        }
        byte[] name = "AiDEX".getBytes(StandardCharsets.US_ASCII);
        ByteBuffer record = ByteBuffer.allocate(3 + 2 + name.length + 2 + 2 + 6 + 20);
        record.put(new byte[]{2, 0x01, 0x06});
        record.put((byte) (name.length + 1)).put((byte) 0x09).put(name);
        record.put((byte) (1 + 2 + 6 + 20)).put((byte) 0xff).put((byte) 0xff).put((byte) 0xff);
        record.put(sn.getBytes(StandardCharsets.US_ASCII)).put(payload);
        adapter.onAdvertise(mac, -60 + 130, record.array());
    }

    // ---- the link

    void connect(BleAdapter adapter) {
        link = adapter;
        handler.post(() -> {
            if (link == adapter) adapter.onConnectSuccess();
        });
    }

    void disconnect() {
        BleAdapter adapter = link;
        link = null;
        if (adapter != null) handler.post(adapter::onDisconnected);
    }

    private void reply(int op, boolean ok, byte[] payload) {
        BleAdapter adapter = link;
        if (adapter == null) return;
        byte[] frame = new byte[payload.length + 3];
        frame[0] = (byte) op;
        frame[1] = (byte) (op >> 8);
        frame[2] = (byte) (ok ? 1 : 0);
        System.arraycopy(payload, 0, frame, 3, payload.length);
        handler.post(() -> {
            if (link == adapter) adapter.onReceiveData(frame);
        });
    }

    void receive(byte[] frame) {
        int op = (frame[0] & 0xff) | (frame[1] & 0xff) << 8;
        ByteBuffer in = ByteBuffer.wrap(frame, 2, frame.length - 2).order(ByteOrder.LITTLE_ENDIAN);
        boolean bonded = id != null;
        switch (op) {
            case CgmController.OP_PAIR:
                id = new byte[6];
                key = new byte[16];
                random.nextBytes(id);
                random.nextBytes(key);
                byte[] credentials = Arrays.copyOf(id, 22);
                System.arraycopy(key, 0, credentials, 6, 16);
                reply(op, true, credentials);
                break;
            case BleController.OP_BOND:
                byte[] offered = new byte[in.remaining()];
                in.get(offered);
                reply(op, bonded && offered.length == 22 && Arrays.equals(Arrays.copyOf(offered, 6), id)
                        && Arrays.equals(Arrays.copyOfRange(offered, 6, 22), key), new byte[0]);
                break;
            case CgmController.OP_UNPAIR:
                id = null;
                key = null;
                reply(op, bonded, new byte[0]);
                break;
            case CgmController.OP_NEW_SENSOR:
                boolean warmup = in.get() == 1;
                sensorIndex++;
                sensorStart = now();
                records.clear();
                warmUpMinutesLeft = warmup ? WARM_UP_MINUTES : 0;
                awaitingStart = false;
                reply(op, bonded, new byte[0]);
                break;
            case CgmController.OP_CALIBRATION:
                Record last = newest();
                float reference = in.getFloat();
                if (last != null && last.type == EVENT_GLUCOSE) {
                    calibrationOffset += reference - last.value;
                    Record calibration = new Record();
                    calibration.index = records.size() + 1;
                    calibration.time = now();
                    calibration.type = EVENT_CALIBRATION;
                    calibration.value = reference;
                    calibration.sensorIndex = sensorIndex;
                    records.add(calibration);
                }
                reply(op, bonded && last != null && last.type == EVENT_GLUCOSE, new byte[0]);
                break;
            case CgmController.OP_SET_DATETIME:
                clockOffsetSeconds += (in.getInt() & 0xffffffffL) - now();
                reply(op, bonded, new byte[0]);
                break;
            case CgmController.OP_DEVICE_INFO:
                byte[] edition = "1.0.3.2".getBytes(StandardCharsets.US_ASCII);
                ByteBuffer info = ByteBuffer.allocate(12 + edition.length).order(ByteOrder.LITTLE_ENDIAN);
                info.put(sn.getBytes(StandardCharsets.US_ASCII)).put((byte) 0).put((byte) 1).put((byte) 1)
                        .putShort((short) 4096).put((byte) edition.length).put(edition);
                reply(op, true, info.array());
                break;
            case CgmController.OP_DEFAULT_PARAM:
                reply(op, true, new byte[]{(byte) expirationDays});
                break;
            case CgmController.OP_SET_DEFAULT_PARAM:
                reply(op, bonded, new byte[0]);
                break;
            case CgmController.OP_GET_BROADCAST:
                reply(op, true, broadcastPayload());
                break;
            case CgmController.OP_HISTORIES:
                reply(op, true, page(in.getShort() & 0xffff, false));
                break;
            case CgmController.OP_FULL_HISTORIES:
                reply(op, true, page(in.getShort() & 0xffff, true));
                break;
            default:
                reply(op, false, new byte[0]);
        }
    }

    /** Up to ten records from this index: history records, or raw ones (value and index, XORed with the key). */
    private byte[] page(int from, boolean raw) {
        List<Record> slice = records.subList(Math.min(Math.max(from - 1, 0), records.size()), Math.min(Math.max(from - 1, 0) + 10, records.size()));
        ByteBuffer b = ByteBuffer.allocate(slice.size() * (raw ? 14 : 12)).order(ByteOrder.LITTLE_ENDIAN);
        for (Record r : slice) {
            b.putShort((short) r.index).putInt((int) r.time);
            if (raw) {
                byte[] bytes = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putFloat(r.value).putInt(r.index).array();
                for (int i = 0; key != null && i < bytes.length; i++) bytes[i] ^= key[i % key.length];
                b.put(bytes);
            } else {
                b.put((byte) r.type).put((byte) r.sensorIndex).putFloat(r.value);
            }
        }
        return b.array();
    }
}
