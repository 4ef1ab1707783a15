/*
 * Wraps the Nordic DFU library for over-the-air firmware updates of a device and reports progress
 * to one OnProgressChangeListener. Callers get the single instance, register the internal progress
 * listener with a Context, set their own listener, and call startDfuService, which launches
 * CgmDfuService with a zip file path. Library events arrive in dfuProgressListener, which logs
 * them, tracks in isDfuModeEnable whether DFU mode was reached, and forwards completion, throttled
 * progress and errors as state codes. unregisterDfuProgressListener must be called with a matching
 * Context to stop receiving events.
 */
package com.zenlator.cgmlib.dfu;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.zenlator.cgmlib.LogUtils;

import io.sentry.android.core.SentryLogcatAdapter;

import no.nordicsemi.android.dfu.DfuProgressListener;
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter;
import no.nordicsemi.android.dfu.DfuServiceInitiator;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

// 使用nordicsemi库管理OTA的类
public class DfuManager {
    /**
     * State codes passed as the first argument of onStateChange; the library callbacks in this
     * class send only NORMAL_OPERATION and COMPLETE_OPERATION, so the abnormal codes reach the
     * listener only through updateProgress.
     */
    public static final int NORMAL_OPERATION = 1;
    public static final int COMPLETE_OPERATION = 2;
    public static final int ABNORMAL_OPERATION = 4;
    public static final int ABNORMAL_OPERATION_RECOVERY = 3;

    public final int mProgress = 0;

    /**
     * False from onDeviceConnecting until onDfuProcessStarted sets it true; onError reads it only
     * to choose which log message to write.
     */
    private boolean isDfuModeEnable;
    private OnProgressChangeListener progressChangeListener;


    /**
     * INSTANCE is built when Holder is initialised on first use, normally the first getInstance
     * call; JVM class initialisation makes that one-time creation thread-safe.
     */
    public static class Holder {
        private static final DfuManager INSTANCE = new DfuManager();

        private Holder() {
        }
    }

    private DfuManager() {
    }

    public static DfuManager getInstance() {
        return DfuManager.Holder.INSTANCE;
    }

    public void registerDfuProgressListener(Context context) {
        DfuServiceListenerHelper.registerProgressListener(context, dfuProgressListener); //注册DFU升级进度的监听器
    }

    /**
     * Replaces any previous listener; passing null silences forwarding, since every forward checks
     * for null first.
     */
    public void setOnProgressChangeListener(OnProgressChangeListener onProgressChangeListener) {
        progressChangeListener = onProgressChangeListener;
    }

    /**
     * On Android 8.0 and later the library's notification channel is created before the service
     * starts. The bond is not kept after the update, and notifications stay enabled.
     */
    public void startDfuService(Context context, String address, String name, String filePath) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            DfuServiceInitiator.createDfuNotificationChannel(context);//创建通知频道
        }
        DfuServiceInitiator starter = new DfuServiceInitiator(address)
                .setDeviceName(name)
                .setKeepBond(false)
                .setDisableNotification(false);
        // With a null Uri, setZip takes the firmware from the file path instead.
        starter.setZip(null, filePath); //设置要升级的固件文件的路径
        // Events from this run reach dfuProgressListener only if registerDfuProgressListener was
        // called.
        starter.start(context, CgmDfuService.class);//启动DFU服务

    }

    public void unregisterDfuProgressListener(Context context) {
        DfuServiceListenerHelper.unregisterProgressListener(context, dfuProgressListener);
        //取消注册DFU升级进度的监听器
    }

    //DFU进度监听器，将状态转发给progressChangeListener
    private final DfuProgressListener dfuProgressListener = new DfuProgressListenerAdapter() {
        @Override
        public void onDeviceConnected(@NonNull String deviceAddress) {
            super.onDeviceConnected(deviceAddress);
            LogUtils.e("DfuManager onDeviceConnected");
        }

        //开始连接蓝牙设备
        @Override
        public void onDeviceConnecting(@NonNull String deviceAddress) {
            LogUtils.e("DfuManager onDeviceConnecting");
            isDfuModeEnable = false;
        }

        //蓝牙设备已断开连接
        @Override
        public void onDeviceDisconnected(@NonNull String deviceAddress) {
            super.onDeviceDisconnected(deviceAddress);
            LogUtils.e("DfuManager onDeviceDisconnected");

        }

        //正在断开蓝牙设备的连接
        @Override
        public void onDeviceDisconnecting(@NonNull String deviceAddress) {
            super.onDeviceDisconnecting(deviceAddress);
            LogUtils.e("DfuManager onDeviceDisconnecting");
        }

        //DFU升级已中止，此时升级流程被强制停
        @Override
        public void onDfuAborted(@NonNull String deviceAddress) {
            super.onDfuAborted(deviceAddress);
            LogUtils.e("DfuManager onDfuAborted");
        }

        //DFU（Device Firmware Update）过程完成，此时固件升级已成功。
        @Override
        public void onDfuCompleted(@NonNull String deviceAddress) {
            super.onDfuCompleted(deviceAddress);
            LogUtils.e("DfuManager onDfuCompleted");
            if (progressChangeListener != null) {
                // COMPLETE_OPERATION is sent with progress argument 1, not 100.
                progressChangeListener.onStateChange(DfuManager.COMPLETE_OPERATION, 1);
            }
        }

        //已启动DFU过程，这表示固件升级流程正在进行中
        @Override
        public void onDfuProcessStarted(@NonNull String deviceAddress) {
            super.onDfuProcessStarted(deviceAddress);
            LogUtils.e("DfuManager onDfuProcessStarted");
            isDfuModeEnable = true;
        }

        //蓝牙设备初始化完成，准备开始升级流程
        @Override
        public void onDfuProcessStarting(@NonNull String deviceAddress) {
            LogUtils.e("DfuManager onDfuProcessStarting");
        }

        //开始进入OTA模式
        @Override
        public void onEnablingDfuMode(@NonNull String deviceAddress) {
            super.onEnablingDfuMode(deviceAddress);
            LogUtils.e("DfuManager onEnablingDfuMode");
        }

        //升级过程中出现错误
        @Override
        public void onError(@NonNull String deviceAddress, int error, int errorType, String message) {
            super.onError(deviceAddress, error, errorType, message);
            // Also reported through Sentry's logcat adapter, in addition to the LogUtils lines
            // below.
            SentryLogcatAdapter.e("DfuManager", "onError");

            if (isDfuModeEnable) {    //已经开启DFU模式
                LogUtils.e("OTA出错----DFU模式已开启---->开启2分半计时");
            } else {   //还没进入DFU模式
                LogUtils.error("OTA出错----DFU模式未开启?---->继续后续流程");
            }

            if (progressChangeListener != null) {
                // Every DFU error reaches the listener as the fixed code 18; the library's error,
                // errorType and message are not passed on.
                progressChangeListener.onError(18);
            }
        }

        //固件在设备端正在被验证
        @Override
        public void onFirmwareValidating(@NonNull String deviceAddress) {
            super.onFirmwareValidating(deviceAddress);
            LogUtils.e("DfuManager onFirmwareValidating");
        }

        @Override
        public void onProgressChanged(@NonNull String deviceAddress, int percent, float speed, float avgSpeed, int currentPart, int partsTotal) {
            super.onProgressChanged(deviceAddress, percent, speed, avgSpeed, currentPart, partsTotal);
            LogUtils.e("DfuManager onDfuProcessStarting :" + percent);
            // Forwards only multiples of 20 (0, 20, 40, 60, 80 and 100); a callback with 37 is
            // logged but dropped, and a skipped value is never sent later.
            if (percent % 20 == 0) {
                if (progressChangeListener != null) {
                    progressChangeListener.onStateChange(DfuManager.NORMAL_OPERATION, percent);
                }
            }

        }
    };

    // 通知监听器状态和进度的变化
    public void updateProgress(int state, int progress) {
        // Lets other code push any state, such as ABNORMAL_OPERATION or
        // ABNORMAL_OPERATION_RECOVERY, through the same listener.
        if (this.progressChangeListener != null) {
            progressChangeListener.onStateChange(state, progress);
        }
    }
}
