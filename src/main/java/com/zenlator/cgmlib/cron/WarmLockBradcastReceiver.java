/*
 * Runs a once-a-minute background upload of glucose history rows to the server. startTask stores
 * an AlarmManager and a PendingIntent for a "local_action" broadcast, then arms a wakeup alarm one
 * minute ahead. Each delivery to onReceive takes a 15-second partial wake lock, calls uploadTask,
 * and arms the next alarm from the same stored fields. The chain therefore continues only on an
 * instance whose startTask has run. uploadTask reads rows from DbManager and posts them as JSON
 * through HttpUtils2; when the server answers code 200, it passes the sent list back to DbManager
 * and resets the attempt counter.
 */
package com.zenlator.cgmlib.cron;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;
import android.os.SystemClock;

import com.zenlator.cgmlib.CgmManager;
import com.zenlator.cgmlib.LogUtils;
import com.zenlator.cgmlib.constants.Constants;
import com.zenlator.cgmlib.db.DbManager;
import com.zenlator.cgmlib.entity.GlucoseEntity;
import com.zenlator.cgmlib.utils.HttpUtils2;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WarmLockBradcastReceiver extends BroadcastReceiver {

    /**
     * Set only by startTask, together with pendingIntent; onReceive checks it before rearming, so
     * it is null on any instance where startTask has not been called.
     */
    AlarmManager alarmManager;
    PendingIntent pendingIntent;
    /**
     * Alarm delay in milliseconds: 60 * 1000 = 60000, one minute after the current elapsed
     * realtime.
     */
    long TIME_INTERVAL = 60 * 1000;

    /**
     * Upload attempt counter used only in logs: incremented before each post and reset to 1 when
     * the server answers code 200, so after two unanswered or rejected posts it reads 3.
     */
    long count = 1;

    @SuppressLint("InvalidWakeLockTag")
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Only the action that startTask puts on its PendingIntent triggers work; any other
        // broadcast is ignored.
        if ("local_action".equals(action)) {
            LogUtils.d("task begin");

            PowerManager powerManager = (PowerManager) context.getSystemService(
                    Context.POWER_SERVICE);
            @SuppressLint("InvalidWakeLockTag") PowerManager.WakeLock wakeLock = powerManager.newWakeLock(
                    PowerManager.PARTIAL_WAKE_LOCK, "Aidex");
            // The 15000 ms timeout makes the lock release itself; nothing here releases it
            // explicitly.
            wakeLock.acquire(15 * 1000L);
            uploadTask();
            if (alarmManager != null) {
                // API 34 and later get an inexact set alarm; older versions get an exact alarm
                // allowed to fire while the device is idle. startTask uses the same split.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                            SystemClock.elapsedRealtime() + TIME_INTERVAL, pendingIntent);
                } else {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                            SystemClock.elapsedRealtime() + TIME_INTERVAL, pendingIntent);

                }
            }
        }
    }

    // 启动任务
    public void startTask(Context context) {
        // 获取AlarmManager系统服务
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // 创建一个广播Intent
        Intent intent = new Intent();
        // Must match the action checked in onReceive; because the Intent and request code 0 are
        // the same on every call, setting an alarm with this PendingIntent replaces the pending
        // one rather than adding another.
        intent.setAction("local_action");
        // 创建PendingIntent
        pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_IMMUTABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + TIME_INTERVAL, pendingIntent);
        } else {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + TIME_INTERVAL, pendingIntent);

        }
    }

    /**
     * Does nothing unless CgmManager has data upload enabled, or when the database returns no
     * rows. The request body has the shape {"list":[{deviceTime, deviceSn, data, sensorId}, ...]},
     * with one element per row in list order.
     */
    public void uploadTask() {     //1分钟保存
        if (CgmManager.getInstance().isEnableUploadData()) {
            List<GlucoseEntity> cgmData = DbManager.getInstance().getRawHistoryList();
            LogUtils.i(
                    "size :" + cgmData.size() + ",count:" + count);
            if (cgmData.isEmpty()) {
                return;
            }
            if (!cgmData.isEmpty()) {
                LogUtils.i("size :" + cgmData.size());

                JSONObject jsonObject = new JSONObject();
                JSONArray jsonArray = new JSONArray();
                try {
                    for (int i = 0; i < cgmData.size(); i++) {
                        JSONObject json = new JSONObject();
                        GlucoseEntity glucoseEntity = cgmData.get(i);
                        json.put("deviceTime", glucoseEntity.deviceTime);
                        json.put("deviceSn", glucoseEntity.deviceSn);
                        json.put("data", glucoseEntity.data);
                        json.put("sensorId", glucoseEntity.sensorId);

                        jsonArray.put(json);
                    }
                    jsonObject.putOpt("list", jsonArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String data = jsonObject.toString();
                try {
                    // Counted before the post so that a failed or rejected attempt stays counted.
                    count++;
                    // The post is asynchronous; the callback runs later and captures cgmData, so
                    // the rows handed back to DbManager are the same list that was sent.
                    HttpUtils2.doPostAsyn(Constants.getHost()
                                    + "/backend/datacenter/cgm-record/saveCgmRecordData", data,
                            new HttpUtils2.CallBack() {
                                @Override
                                public void onRequestComplete(String result) {
                                    LogUtils.i("ul：" + result);
                                    try {
                                        JSONObject json = new JSONObject(result);
                                        // optInt returns 0 when code is missing or not numeric, so
                                        // such replies count as failure; a reply that is not JSON
                                        // throws and is only printed.
                                        int code = json.optInt("code");
                                        if (code == 200) {
                                            count = 1;
                                            // Only on code 200 are the sent rows passed to
                                            // DbManager; any other code, and onError, leave the
                                            // database untouched here.
                                            DbManager.getInstance()
                                                    .updateGlucoseData(cgmData);

                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(String error) {
                                    LogUtils.i("onError：" + error);
                                }
                            }
                    );

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
