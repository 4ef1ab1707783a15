/*
 * Stand-in (see com.zenlator.blecomm.BleAdapter): routes adverts and received frames to the
 * registered controllers, and keeps the one link the adapter has.
 *
 * Frames: to the device [op lo, op hi, payload...]; from it [op lo, op hi, ok, payload...].
 * Adverts carry manufacturer data 0xFFFF: the serial number (6 ASCII bytes) and the 20-byte
 * broadcast, XORed with the pairing key.
 */
package com.zenlator.blecomm.controller;

import com.zenlator.blecomm.BleAdapter;

import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.CopyOnWriteArrayList;

public class BleController {
    public interface DiscoveredCallback {
        void onDiscovered(BleControllerInfo info);
    }

    public interface MessageCallback {
        void onReceive(int operation, boolean success, byte[] data);
    }

    public static final int OP_BROADCAST = 1;
    public static final int OP_FAILURE = 2;
    public static final int OP_BOND = 6;

    private static BleAdapter adapter;
    private static DiscoveredCallback discoveredCallback;
    private static final List<BleController> registered = new CopyOnWriteArrayList<>();
    private static BleController linked;
    private static boolean linkUp;

    protected String mac = "";
    protected String sn;
    protected String name;
    protected byte[] hostAddress;
    protected byte[] id;
    protected byte[] key;
    protected MessageCallback messageCallback;
    private final Queue<byte[]> pending = new ArrayDeque<>();

    public static void setBleAdapter(BleAdapter bleAdapter) {
        adapter = bleAdapter;
    }

    public static void setDiscoveredCallback(DiscoveredCallback callback) {
        discoveredCallback = callback;
    }

    public void setMac(String mac) {
        this.mac = mac == null ? "" : mac;
    }

    public String getMac() {
        return mac;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setHostAddress(byte[] hostAddress) {
        this.hostAddress = hostAddress;
    }

    public void setMessageCallback(MessageCallback callback) {
        this.messageCallback = callback;
    }

    public byte[] getId() {
        return id;
    }

    public byte[] getKey() {
        return key;
    }

    public void setId(byte[] id) {
        this.id = id;
    }

    public void setKey(byte[] key) {
        this.key = key;
    }

    /** Listens for this device's adverts, and links to it when its address is known. */
    public void register() {
        if (!registered.contains(this)) {
            registered.add(this);
        }
        if (!mac.isEmpty() && linked != this) {
            link();
        }
    }

    public void unregister() {
        registered.remove(this);
        pending.clear();
        if (linked == this) {
            linked = null;
            linkUp = false;
            adapter.disconnect();
        }
    }

    private void link() {
        if (adapter == null) return;
        if (linked != null && linked != this) {
            adapter.disconnect();
        }
        linked = this;
        linkUp = false;
        adapter.connect(mac);
    }

    /** Sends a command; it waits for the link when the link is not up. */
    protected void send(int op, byte[] payload) {
        byte[] frame = new byte[payload.length + 2];
        frame[0] = (byte) op;
        frame[1] = (byte) (op >> 8);
        System.arraycopy(payload, 0, frame, 2, payload.length);
        if (linked == this && linkUp) {
            adapter.write(frame);
        } else {
            pending.add(frame);
            if (!registered.contains(this)) registered.add(this);
            if (!mac.isEmpty() && linked != this) link();
        }
    }

    protected void handle(int op, boolean ok, byte[] payload) {
        if (messageCallback != null) {
            messageCallback.onReceive(op, ok, payload);
        }
    }

    /** After the link is up: a paired controller proves its id and key first. */
    protected void onLinked() {
        if (id != null && key != null) {
            adapter.write(frame(OP_BOND, concat(id, key)));
        }
        while (!pending.isEmpty()) {
            adapter.write(pending.poll());
        }
    }

    private static byte[] frame(int op, byte[] payload) {
        byte[] frame = new byte[payload.length + 2];
        frame[0] = (byte) op;
        frame[1] = (byte) (op >> 8);
        System.arraycopy(payload, 0, frame, 2, payload.length);
        return frame;
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] r = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, r, a.length, b.length);
        return r;
    }

    // ---- from the adapter

    public static void onScanRespond(String mac, int rssi, byte[] scanRecord) {
    }

    public static void onAdvertise(String mac, int rssi, byte[] scanRecord) {
        byte[] data = manufacturerData(scanRecord);
        if (data == null || data.length < 8) return;
        String advertisedSn = new String(data, 2, 6, StandardCharsets.US_ASCII);
        for (BleController c : registered) {
            if (c.mac.isEmpty() && advertisedSn.equalsIgnoreCase(c.sn)) {
                c.setMac(mac);
                c.link();
            } else if (c.mac.equalsIgnoreCase(mac) && data.length >= 28 && c.key != null) {
                byte[] broadcast = Arrays.copyOfRange(data, 8, 28);
                for (int i = 0; i < broadcast.length; i++) broadcast[i] ^= c.key[i % c.key.length];
                c.handle(OP_BROADCAST, true, broadcast);
            }
        }
        if (discoveredCallback != null) {
            discoveredCallback.onDiscovered(new BleControllerInfo(advertisedSn, mac));
        }
    }

    /** The manufacturer-specific AD structure (type 0xFF) of a scan record, or null. */
    private static byte[] manufacturerData(byte[] record) {
        int i = 0;
        while (record != null && i + 1 < record.length) {
            int len = record[i] & 0xff;
            if (len == 0 || i + 1 + len > record.length) break;
            if ((record[i + 1] & 0xff) == 0xff) return Arrays.copyOfRange(record, i + 2, i + 1 + len);
            i += len + 1;
        }
        return null;
    }

    public static void onConnectSuccess() {
        linkUp = true;
        if (linked != null) linked.onLinked();
    }

    public static void onConnectFailure() {
        linkUp = false;
        if (linked != null) linked.handle(OP_FAILURE, false, new byte[0]);
    }

    public static void onDisconnected() {
        linkUp = false;
    }

    public static void onReceiveData(byte[] data) {
        if (linked == null || data.length < 3) return;
        int op = (data[0] & 0xff) | (data[1] & 0xff) << 8;
        linked.handle(op, data[2] == 1, Arrays.copyOfRange(data, 3, data.length));
    }
}
