/*
 * Drives one Bluetooth LE link for the library's BleAdapter: it scans, connects over GATT, enables
 * notifications on one characteristic, and writes and receives bytes. The public execute* methods
 * and the BluetoothGattCallback methods mostly post message codes to workHandler, which runs on
 * the main looper and carries out the GATT steps one at a time in queue order. Scan results fill
 * bluetoothLeDeviceStore, which isReadyToConnect and executeConnect then read by address. Each
 * connect attempt arms a 30-second timeout that only CONNECT_SUCCESS or CONNECT_Failure clears.
 * initialize must run before any execute* call or callback, because it creates workHandler.
 */
package com.zenlator.cgmlib.adapter;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.RequiresApi;

import com.zenlator.blecomm.BleAdapter;
import com.zenlator.cgmlib.LogUtils;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.Date;
import java.util.List;
import java.util.UUID;

@RequiresApi(api = Build.VERSION_CODES.M)
public class PdaBleAdapter extends BleAdapter {
    private static final UUID UUID_SERVICE = UUID.fromString("0000F000-0000-1000-8000-00805F9B34FB");

    private static final UUID UUID_CHARACTERISTIC = UUID.fromString("0000F001-0000-1000-8000-00805F9B34FB");
    /**
     * Set by initialize and used by the handler both for connectGatt and to reach the Bluetooth
     * system service.
     */
    public Context context;

    /**
     * The message codes below are the what values that workHandler switches on, so each must
     * differ from all the others.
     */
    private static final int LINK_TIME_OUT = 1000;
    private static final int START_SCAN = 1001;
    private static final int STOP_SCAN = 1002;
    private static final int CONNECT_GATT = 1003;
    private static final int DISCOVER_SERVICES = 1004;
    private static final int DISCONNECT_GATT = 1005;
    private static final int CLOSE_GATT = 1006;
    private static final int SEND_DATA = 1007;
    private static final int CONNECT_DISCONTEECTED = 1008; //断开成功
    private static final int CONNECT_Failure = 1009; //连接失败
    private static final int CONNECT_SUCCESS = 1010; //连接成功
    private static final int RECEIVER_DATA = 2000;
    // 蓝牙 重启次数
    int retryNum = 0;
    /**
     * Whether a connection that fails with status 133 is tried again; CgmManager turns it off while
     * a firmware update re-pairs the sensor and back on afterwards.
     */
    public boolean needRetry = true;
    /**
     * Created in initialize and null until then.
     */
    Handler workHandler;
    /**
     * Seconds since the epoch of the last clean disconnect, set in onConnectionStateChange. It
     * starts at 0, so the first executeConnect is not delayed.
     */
    long lastDisConnectTime;
    private static final int BLE_CONNNECT_OUTTIME = 1100;   //蓝牙连接超时
    private static final int BLE_RESTART = 1013;
    private static final int FOUND_SERVER = 1012; //发现服务
    long MAX_DUCTION_CONNECT = 3; //秒
    private static final long BLE_CONNNECT_TIME = 30 * 1000; //蓝牙连接超时时间30秒
    /**
     * Holds each device reported by the scan callback, keyed by address, for isReadyToConnect and
     * executeConnect.
     */
    private BluetoothLeDeviceStore bluetoothLeDeviceStore = new BluetoothLeDeviceStore();

    /**
     * Stores the device, then reports it twice with the RSSI shifted up by 130; for example, an
     * RSSI of -70 is passed on as 60.
     */
    public void scanCallback(BluetoothDevice device, byte[] scanRecord, int rssi) {
        this.bluetoothLeDeviceStore.addDevice(device);
        String mac = device.getAddress();
        LogUtils.v("发现设备" + mac);
        this.onScanRespond(mac, rssi + 130, scanRecord);
        this.onAdvertise(mac, rssi + 130, scanRecord);
    }

    /**
     * Set by executeConnect from the store and reused by every CONNECT_GATT, including reconnects
     * after status 133.
     */
    private BluetoothDevice mBluetoothDevice;
    /**
     * Current GATT handle, set by CONNECT_GATT and cleared by CLOSE_GATT and by the connect
     * timeout. While it is null, onCharacteristicChanged drops incoming data and sendData writes
     * nothing.
     */
    private BluetoothGatt mBluetoothGatt;
    /**
     * Found during FOUND_SERVER handling and used both for notifications and for every write in
     * sendData.
     */
    BluetoothGattCharacteristic mWriteGattCharacteristic;
    private String TAG = "cgmBle";

    /**
     * 将字节数组转化为16进制字符串，以逗号分隔
     */
    public static String binaryToHexString(byte[] mBtye) {
        byte high; // 高四位
        byte low; // 低四位
        byte value;
        // Each byte becomes two uppercase hex digits followed by a comma, including after the last
        // byte, so bytes 0x0A and 0xF1 give "0A,F1,". A null array gives an empty string.
        StringBuilder sb = new StringBuilder();
        if (mBtye == null) {
            return sb.toString();
        }
        // 遍历数组
        for (byte tempByte : mBtye) {
            // Masking before the shift keeps negative bytes in table range: (byte) 0xF1 gives
            // (0xF0 >> 4) = 15, which is 'F', and its low nibble gives 1.
            value = tempByte; // 取出字节
            // 取出字节的高四位
            high = (byte) ((value & 0xf0) >> 4);
            // 去除高位，取出低四位
            low = (byte) (value & 0x0f);
            // 从十六进制表中取出对应字符
            sb.append(String.valueOf("0123456789ABCDEF".charAt(high)) + "0123456789ABCDEF".charAt(low)).toString();
            sb.append(",");
        }
        return sb.toString();
    }


    /**
     * Sleeps 100 ms on the calling thread, counts the retry and queues a new CONNECT_GATT. Its
     * callers queue CLOSE_GATT first, so the handler closes the old handle before it reconnects.
     */
    private void gattError133(String from) {
        SentryLogcatAdapter.e(TAG, "BluetoothGattCallback：" + from + "--> 因status=133，所以将关闭Gatt重新连接...");
        sleep(); //暂停100ms
        retryNum++;
        workHandler.sendEmptyMessage(CONNECT_GATT);
    }

    /**
     * Creates the shared instance only when none exists yet, so later calls with another context
     * change nothing.
     */
    public static void init(Context context) {
        if (PdaBleAdapter.instance == null) {
            PdaBleAdapter.instance = new PdaBleAdapter().initialize(context);
        }
    }


    public PdaBleAdapter initialize(Context context) {
        LogUtils.i("PdaBleAdapter init");
        setDiscoverTimeoutSeconds(30);
        this.context = context;
        // Bound to the main looper, so its cases run one at a time on the main thread, including
        // the 100 ms pauses taken in sendData and gattError133.
        this.workHandler = new Handler(context.getMainLooper()) {
            @Override
            @SuppressLint("MissingPermission")
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case CONNECT_GATT:  //连接GATT
                        // Re-arming the timeout here means a reconnect after status 133 gets a
                        // fresh 30 seconds instead of the earlier deadline.
                        workHandler.removeMessages(BLE_CONNNECT_OUTTIME);
                        workHandler.sendEmptyMessageDelayed(BLE_CONNNECT_OUTTIME, BLE_CONNNECT_TIME); //设置连接超时时间30秒，超过就将主动断开
                        LogUtils.d("蓝牙开始连接.." + (mBluetoothGatt == null));

                        // Uses autoConnect false and the LE transport. The new handle replaces
                        // mBluetoothGatt, and its events arrive at bluetoothGattCallback.
                        mBluetoothGatt = mBluetoothDevice
                                .connectGatt(PdaBleAdapter.this.context, false, bluetoothGattCallback, BluetoothDevice.TRANSPORT_LE);
                        break;
                    case BLE_CONNNECT_OUTTIME:  //连接超时
                        LogUtils.d("连接超时 断开连接");
                        workHandler.removeMessages(BLE_CONNNECT_OUTTIME);
                        // Disconnects, closes and clears the handle, so callbacks arriving later
                        // find mBluetoothGatt null, and then reports the failure upward.
                        if (mBluetoothGatt != null) {
                            mBluetoothGatt.disconnect();
                            mBluetoothGatt.close();
                            mBluetoothGatt = null;
                        }

                        onConnectFailure();
                        break;
                    case DISCOVER_SERVICES:   //发现服务
                        if (mBluetoothGatt != null)
                            mBluetoothGatt.discoverServices();
                        break;
                    case START_SCAN:
                    case STOP_SCAN:
                        // Found devices reach scanCallback, which stores them for executeConnect.
                        BluetoothLeScanner scanner = ((BluetoothManager) PdaBleAdapter.this.context
                                .getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter().getBluetoothLeScanner();
                        // When no scanner is returned, the start or stop request is skipped.
                        if (scanner != null) {
                            if (msg.what == START_SCAN) scanner.startScan(leScanCallback);
                            else scanner.stopScan(leScanCallback);
                        }
                        break;
                    case DISCONNECT_GATT:    //断开连接
                        LogUtils.d("DISCONNECT_GATT " + (mBluetoothGatt == null));
                        // Only disconnects here. The close and the disconnected report follow once
                        // onConnectionStateChange sees STATE_DISCONNECTED.
                        if (mBluetoothGatt != null) {
                            mBluetoothGatt.disconnect();
                        }
                        break;
                    // There is no break, so after the scan stop is queued this case falls through
                    // into the FOUND_SERVER handling.
                    case LINK_TIME_OUT:
                        this.removeMessages(LINK_TIME_OUT);
                        this.sendEmptyMessage(STOP_SCAN);
                        // 继续执行 FOUND_SERVER 的处理
                    case FOUND_SERVER:
                        // msg.obj holds the status boxed by onServicesDiscovered. Any exception
                        // thrown in this case is caught and discarded, and no further message is
                        // posted for it.
                        int status = 0;
                        try {
                            status = (int) msg.obj;
                            if (status == BluetoothGatt.GATT_SUCCESS) {
                                LogUtils.d( "onServicesDiscovered-->status:" + status + "操作成功");
                                // 获取指定服务的uuid
                                BluetoothGattService bluetoothGattService = mBluetoothGatt
                                        .getService(UUID_SERVICE);
                                // When the service or the characteristic is missing, or enabling
                                // the notification returns false, this case posts nothing, and
                                // only the 30-second timeout ends the attempt.
                                if (bluetoothGattService != null) {
                                    mWriteGattCharacteristic = bluetoothGattService
                                            .getCharacteristic(UUID_CHARACTERISTIC);
                                    if (mWriteGattCharacteristic != null) {
                                        // 给指定的BluetoothGatt配置好，并且打开通信服务
                                        boolean result = mBluetoothGatt
                                                .setCharacteristicNotification(
                                                        mWriteGattCharacteristic, true);
                                        LogUtils.d("setCharacteristicNotification  : " + result);
                                        if (result) {
                                            // 触发系统回调，完成通信服务的打开
                                            List<BluetoothGattDescriptor> descriptors = mWriteGattCharacteristic.getDescriptors();
                                            if (descriptors == null || descriptors.size() == 0) {
                                                workHandler.sendEmptyMessage(CONNECT_SUCCESS);
                                                //没有描述符，直接标记为蓝牙通信连接成功。
                                            } else {
                                                // Each descriptor gets the notify value if the
                                                // characteristic supports notify, otherwise the
                                                // indicate value, and is then written. Each
                                                // successful write posts its own CONNECT_SUCCESS
                                                // from onDescriptorWrite.
                                                for (BluetoothGattDescriptor descriptor : mWriteGattCharacteristic.getDescriptors()) {
                                                    if (descriptor != null) {
                                                        if ((mWriteGattCharacteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                                                            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                                                        } else if ((mWriteGattCharacteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) {
                                                            descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                                                        }
                                                        mBluetoothGatt.writeDescriptor(descriptor);
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        LogUtils.d( "onServicesDiscovered-->获取指定特征值的uuid："
                                                + mWriteGattCharacteristic + "的BluetoothGattCharacteristic为空，请联系外设设备开发商确认特征值uuid是否正确");
                                    }
                                }
                            } else {
                                LogUtils.d( "onServicesDiscovered-->status:" + status + "操作失败");
                                if (status == 133) {
                                    workHandler.sendEmptyMessage(CLOSE_GATT);
                                    // 将Gatt关闭，然后延时100ms，再进行重连
                                    gattError133("onServicesDiscovered");
                                }
                            }
                        } catch (Exception e) {

                        }
                        break;
                    case CONNECT_DISCONTEECTED: //取消连接后
                        onDisconnected();
                        break;
                    case CONNECT_Failure: //连接失败
                        // Clearing the pending timeout stops it from firing later and reporting a
                        // second failure.
                        this.removeMessages(BLE_CONNNECT_OUTTIME);
                        onConnectFailure();
                        break;
                    case CONNECT_SUCCESS:   //连接成功
                        // Clearing the timeout here stops it from tearing down the link that has
                        // just come up.
                        this.removeMessages(BLE_CONNNECT_OUTTIME);
                        onConnectSuccess();
                        break;
                    case CLOSE_GATT:
                        if (mBluetoothGatt != null) {
                            LogUtils.d( "bluetoothGatt关闭成功并置为null");
                            mBluetoothGatt.close();
                            mBluetoothGatt = null;
                        }
                        break;
                    case SEND_DATA:  //直接发送数据
                        sendData((byte[]) msg.obj);
                        break;
                    case RECEIVER_DATA: //收到数据及响应.
                        onReceiveData((byte[]) msg.obj);
                        break;
                }
            }
        };
        return this;
    }


    /**
     * Each result goes through scanCallback into the store.
     */
    private final ScanCallback leScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            scanCallback(result.getDevice(), result.getScanRecord().getBytes(), result.getRssi());
        }
    };

    /**
     * Most reactions are posted to workHandler rather than done here, but retryNum and
     * lastDisConnectTime are updated directly on the callback's thread.
     */
    private BluetoothGattCallback bluetoothGattCallback = new BluetoothGattCallback() {
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt,
                                            BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            LogUtils.e("onCharacteristicChanged-->" + binaryToHexString(characteristic.getValue()));
            // mBluetoothGatt is null once CLOSE_GATT or the timeout has run, so data arriving
            // after that is logged and dropped.
            if(mBluetoothGatt == null)
            {
                LogUtils.e("收到数据包-->mBluetoothGatt为null 不处理数据" + binaryToHexString(characteristic.getValue()));
                return;
            }
            // The characteristic's value travels as the message object and reaches onReceiveData
            // when the handler processes RECEIVER_DATA.
            Message msg = Message.obtain();
            msg.what = RECEIVER_DATA;
            msg.obj = characteristic.getValue();
            workHandler.sendMessage(msg);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt,
                                          BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                LogUtils.e("onCharacteristicWrite:发送数据成功：" + binaryToHexString(characteristic.getValue()));
            } else
                LogUtils.e("onCharacteristicWrite:发送数据失败");
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status,
                                            int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            LogUtils.e("BluetoothGattCallback：onConnectionStateChange-->" + "status：" + status + "操作成功；" + " newState：" + newState + " 已连接状态，可进行发现服务");
            // On success, a connected state leads to service discovery. A disconnected state
            // records the time in seconds for executeConnect's gap, closes the handle and reports
            // the disconnect. In both cases the 133 retry count starts over.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    workHandler.sendEmptyMessage(DISCOVER_SERVICES);
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    LogUtils.e("断开连接成功...");
                    lastDisConnectTime = new Date().getTime()/1000;
                    workHandler.sendEmptyMessage(CLOSE_GATT);
                    workHandler.sendEmptyMessage(CONNECT_DISCONTEECTED);
                }
                retryNum = 0;
                return;
            }
            switch (status) {

                // GATT_FAILURE is reported as a disconnect, not as a connect failure.
                case BluetoothGatt.GATT_FAILURE:
                    LogUtils.e("蓝牙超过连接次数了,需要重启蓝牙");
                    workHandler.sendEmptyMessage(CLOSE_GATT);
                    workHandler.sendEmptyMessage(CONNECT_DISCONTEECTED);
                    break;

                // Example: retryNum 0 and 1 each lead to a reconnect. At 2, or with needRetry off,
                // the count is reset and a failure is reported.
                case 133:
                    if (needRetry && retryNum < 2) {
                        workHandler.sendEmptyMessage(CLOSE_GATT);
                        gattError133("onConnectionStateChange");
                    } else {
                        // Resetting the count lets the next connect attempt get its two reconnects
                        // again.
                        retryNum = 0;
                        workHandler.sendEmptyMessage(CLOSE_GATT);
                        workHandler.sendEmptyMessage(CONNECT_Failure);
                    }
                    return;
                // Any other status closes the handle and reports a connect failure whatever
                // newState is; the disconnected check only adds a log line.
                default:
                    if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                        LogUtils.e("status 59 自然断开");
                    }
                    workHandler.sendEmptyMessage(CLOSE_GATT);
                    workHandler.sendEmptyMessage(CONNECT_Failure);
            }
            return;
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorRead(gatt, descriptor, status);
            LogUtils.e("onDescriptorRead-->status:" + status +  descriptor.getUuid());
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                LogUtils.e("onDescriptorWrite-->描述符写入操作成功，蓝牙连接成功并可以通信成功！！！" + descriptor.getUuid());
                workHandler.sendEmptyMessage(CONNECT_SUCCESS);
            } else {
                // A failed descriptor write reports failure, which also clears the connect
                // timeout.
                workHandler.sendEmptyMessage(CONNECT_Failure);
                LogUtils.e("onDescriptorWrite-->描述符写入操作失败，蓝牙通信失败...");
            }
        }

        // This override and the others below only call the superclass and take no action.
        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
        }

        @Override
        public void onPhyRead(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
            super.onPhyRead(gatt, txPhy, rxPhy, status);
        }

        @Override
        public void onPhyUpdate(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
            super.onPhyUpdate(gatt, txPhy, rxPhy, status);
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            super.onReadRemoteRssi(gatt, rssi, status);
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
            super.onReliableWriteCompleted(gatt, status);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            // Only a successful discovery goes on as FOUND_SERVER, with the status boxed in
            // msg.obj; any other status reports failure at once.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Message msg = Message.obtain();
                msg.what = FOUND_SERVER;
                msg.obj = status;
                workHandler.sendMessage(msg);
            } else {
                workHandler.sendEmptyMessage(CONNECT_Failure);
            }
        }
    };

    /**
     * Blocks the current thread for 100 ms. An interrupt ends the pause early and is only logged.
     */
    private void sleep() {
        try {
            Thread.sleep(100L);
        } catch (InterruptedException e) {
            e.printStackTrace();
            LogUtils.e("延迟异常");
        }
    }

    @SuppressLint("MissingPermission")
    private synchronized void sendData(byte[] data) {
        try {
            // Data longer than 20 bytes is split into its first 20 bytes and the rest, each sent
            // by a recursive call. For example, 45 bytes go out as 20, 20 and 5, with a 100 ms
            // pause after each write.
            if (data.length <= 20) {//要发送的数据长度不超过20byte，则不需要分包

                // Only this branch writes, and every split part ends up here, so neither check can
                // be bypassed by splitting.
                if (mWriteGattCharacteristic == null) {
                    LogUtils.d("mWriteGattCharacteristic为空，发送数据失败");
                    return;
                }

                if (mBluetoothGatt == null) {
                    LogUtils.d("mBluetoothGatt为空，发送数据包失败");
                    return;
                }

                LogUtils.d("writeCharacteristic 写入数据 :" + binaryToHexString(data));
                mWriteGattCharacteristic.setValue(data);
                // Whether the write succeeded is seen only in onCharacteristicWrite, which logs
                // it.
                mBluetoothGatt.writeCharacteristic(mWriteGattCharacteristic);
                // The pause spaces consecutive writes at least 100 ms apart.
                sleep(); //暂停100ms
            } else { //需要分包

                byte[] realSend1 = new byte[20];
                byte[] realSend2 = new byte[data.length - 20];

                System.arraycopy(data, 0, realSend1, 0, 20);
                System.arraycopy(data, 20, realSend2, 0, data.length - 20);

                sendData(realSend1);
                sendData(realSend2);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("发送数据包异常" + e.toString());
        }
    }


    @Override
    public boolean isReadyToConnect(String mac) {
        // Ready only when a scan has already stored a device under exactly this mac string; the
        // map lookup is case-sensitive.
        BluetoothDevice bluetoothDevice = this.bluetoothLeDeviceStore.getDeviceMap().get(mac);
        LogUtils.e("BLE isReadyToConnect mac :"+mac+""+(bluetoothDevice != null));
        return bluetoothDevice != null;
    }

    @Override
    public void executeConnect(String mac) {
        LogUtils.e("BLE executeConnect : " + mac);
        // May be null when this mac was never scanned; it is stored as is for CONNECT_GATT.
        this.mBluetoothDevice = this.bluetoothLeDeviceStore.getDeviceMap().get(mac);
        long now = new Date().getTime()/1000;
        // For example, a disconnect at second 100 and a call at second 101 give diff 1, so
        // CONNECT_GATT is delayed by (3 - 1) * 1000 = 2000 ms.
        long diff = now - lastDisConnectTime;
        if(diff >= MAX_DUCTION_CONNECT){
            workHandler.sendEmptyMessage(CONNECT_GATT);
        }else {
            // 距离上次断开不足 MAX_DUCTION_CONNECT 秒时，延时到满足间隔再连接
            workHandler.sendEmptyMessageDelayed(CONNECT_GATT,(MAX_DUCTION_CONNECT-diff) * 1000);
        }
    }

    @Override
    public void executeDisconnect() {
        LogUtils.e("BLE executeDisconnect");
        workHandler.sendEmptyMessage(DISCONNECT_GATT);
    }

    @Override
    public void executeStartScan() {
        // executeStopScan removes this message, so a stop within the 1.5 seconds cancels the
        // start.
        this.workHandler.sendEmptyMessageDelayed(START_SCAN, 1500);  //延时1.5秒发送开始扫描消息
    }

    @Override
    public void executeStopScan() {
        LogUtils.e("停止扫描");
        // Dropping queued START_SCAN and STOP_SCAN messages first makes the stop below the only
        // scan message left in the queue.
        this.workHandler.removeMessages(START_SCAN);
        this.workHandler.removeMessages(STOP_SCAN);
        this.workHandler.sendEmptyMessage(STOP_SCAN);
    }

    @Override
    public void executeWrite(byte[] data) {
        // Writes are queued rather than sent here, so they run on the handler thread in the order
        // executeWrite was called.
        Message msg = new Message();
        msg.what = SEND_DATA;
        msg.obj = data;
        this.workHandler.sendMessage(msg);
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
    }
}
