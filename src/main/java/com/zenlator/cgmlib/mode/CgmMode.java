/*
 * Tracks one CGM transmitter and turns the BLE messages that the controller delivers into stored
 * history, sensor state and listener callbacks. The constructor restores the sync cursors and
 * cached history from the TransmitterEntity and the database, sets up the controller, and installs
 * a callback that dispatches on the operation code. Each broadcast goes through
 * handleAdvertisement, which updates the sensor state, pushes a status through sendAD and requests
 * any missing history. Each history reply is saved and then triggers the next request until
 * nextEventIndex passes targetEventIndex. Database writes run in AsyncTasks started from the
 * main-looper handler, and delayed handler messages then fire the history-change callbacks.
 */
package com.zenlator.cgmlib.mode;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenlator.blecomm.controller.BleController;
import com.zenlator.blecomm.controller.CgmController;
import com.zenlator.blecomm.parser.CgmParser;
import com.zenlator.cgmlib.CgmManager;
import com.zenlator.cgmlib.LogUtils;
import com.zenlator.cgmlib.constants.Constants;
import com.zenlator.cgmlib.db.DbManager;
import com.zenlator.cgmlib.entity.CgmInfoEntity;
import com.zenlator.cgmlib.entity.CgmStatusEntity;
import com.zenlator.cgmlib.entity.CgmsBroadcastEntity;
import com.zenlator.cgmlib.entity.CgmsConfigEntity;
import com.zenlator.cgmlib.entity.CgmsHistoryEntity;
import com.zenlator.cgmlib.entity.TransmitterEntity;
import com.zenlator.cgmlib.utils.Base64Utils;
import com.zenlator.cgmlib.utils.Md5Util;
import com.zenlator.cgmlib.utils.SPUtils;
import com.zenlator.cgmlib.utils.UtilHelper;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Holds mutable sync state that is read and written both on the BLE callback thread and inside
 * AsyncTask background work, so the cursors and mSensorStartTime are shared between them.
 */
public class CgmMode {
    /**
     * Latest parsed broadcast; getSensorRemainingTime measures against its device dateTime and
     * returns -1 while it is null.
     */
    private CgmsBroadcastEntity mRecentBroadCast;
    /**
     * Phone time in seconds at the latest broadcast, compared with the broadcast's dateTime to
     * detect clock drift.
     */
    private long mLastAdTime;
    public CgmController controller;
    /**
     * False when no token is stored or after repeated bond failures; while false,
     * handleAdvertisement skips both time sync and history requests.
     */
    public boolean isPair = true;
    public TransmitterEntity entity;
    /**
     * Consecutive failed bonds; reset to 0 on any successful bond result.
     */
    public int mCountBondError;
    /**
     * Number of records the normal history must run ahead of nextFullEventIndex before a
     * full-history request is sent, unless the sensor has expired.
     */
    private final int NEED_GET_FULLHISTORY_NUM = 30;
    /**
     * In seconds, to match the second-based start and broadcast timestamps.
     */
    private final long ONE_DAY = 24 * 3600;
    private final long ONE_HOUR = 3600;


    /**
     * Sensor index from the latest broadcast; it is stamped onto every parsed history record
     * before saving.
     */
    private int targetSensorIndex;
    private int targetEventIndex;//latest event index from the broadcast
    private int nextEventIndex;//next history index to fetch
    private int nextFullEventIndex;//next full history index to fetch
    /**
     * Sensor start in seconds; 0 means unknown, and it is zeroed when a new sensor is detected.
     */
    private long mSensorStartTime;
    /**
     * True when the latest broadcast has event type 6.
     */
    private boolean expired;
    /**
     * Counts automatic newSensor confirmations; capped at 5 and reset by any broadcast that is not
     * event type 4 with value -1.
     */
    public int numAutoSubmit = 0;
    /**
     * In-memory copy of this sensor's history that updateGlucoseTrend reads; seeded from the
     * database and appended after each save.
     */
    private List<CgmsHistoryEntity> cgmsListHistorys = new ArrayList<>();
    /*
     * glucose property
     */
    public float glucose;
    public Date glucoseTime;
    /**
     * Raw slope from updateGlucoseTrend, or 0 when no trend can be computed.
     */
    public float glucoseTread;
    /**
     * Last status built by sendAD; it stays unset until a broadcast callback is registered.
     */
    public CgmStatusEntity mCurStatusEntity;
    /**
     * When false, broadcast payloads are not parsed at all.
     */
    public boolean enableTask = true;
    /**
     * Index and value of the previous broadcast event; a repeat of either one makes the callback
     * return before the forwarding step.
     */
    private int mLastEventIndex;
    private float mLastEventValue;
    /*
     * status
     */
    private boolean isCgmPairing;
    /**
     * Sticky flag: once set, it is cleared only by a successful operation 11 or by new-sensor
     * detection; while set, broadcasts of any type other than 4 report state 3.
     */
    private boolean isSensorInsertError = false;
    /**
     * Trend category 0 to 7 from updateGlucoseTrend, copied into every outgoing broadcast entity.
     */
    private int mTreadGlucose;
    /**
     * Set by callers before an unbind so that the next failed bond result is treated as a
     * completed unpair; cleared after every bond result.
     */
    public boolean isUnPair;

    private BroadCastCallback broadCallback = null;
    private MessageCallback messageCallback = null;
    private HistoryChangeCallback historyChangeCallback = null;
    private RawHistoryChangeCallback rawHistoryChangeCallback = null;
    /**
     * Handler message codes; EVENT_GET_HISTORY fires historyChangeCallback and
     * EVENT_GET_RAWHISTORY fires rawHistoryChangeCallback.
     */
    private static final int EVENT_GET_HISTORY = 0x01;
    private static final int EVENT_GET_RAWHISTORY = 0x02;

    /**
     * Whether calibration is allowed: more than 6 hours have passed since the sensor started.
     *
     * @return true when calibration is allowed
     */
    public boolean isEnableCalibrate() {
        // Elapsed seconds are compared with 21600, falling back to entity.sensorFirstTime when no
        // start time is loaded; for example, a start 7 hours ago gives 25200 > 21600 and returns
        // true, while both values being 0 returns false.
        if (mSensorStartTime != 0) {
            if ((new Date().getTime() / 1000 - mSensorStartTime) > 6 * 3600) {
                LogUtils.d(">6H，can calibration");
                return true;
            }
        } else {
            LogUtils.d("NEW SENSOR，entity sensorStartTime null");
            if (entity.sensorFirstTime != 0) {
                if ((new Date().getTime() / 1000 - entity.sensorFirstTime) > 6 * 3600) {
                    LogUtils.d(">6H，can calibration");
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Needs a TransmitterEntity with deviceSn set, because the database lookups below key on it.
     */
    public CgmMode(TransmitterEntity entity) {
        this.entity = entity;
        controller = new CgmController();
        controller.setMac(entity.deviceMac);
        controller.setSn(entity.deviceSn);
        controller.setName("AiDEX");
        // A stored token is split into the controller's id and key; without one, isPair is false
        // and history sync stays off until pairing succeeds.
        if (!TextUtils.isEmpty(entity.token)) {
            setToken(entity.token);
        } else {
            LogUtils.e("token为空");
            isPair = false;
        }
        targetSensorIndex = entity.sensorIndex;
        targetEventIndex = entity.eventIndex;
        // Cursors resume one past the last stored indices; for example, a stored eventIndex of 40
        // makes the next history request start at 41.
        nextEventIndex = entity.eventIndex + 1;
        nextFullEventIndex = entity.fullEventIndex + 1;
        isSensorInsertError = entity.isSensorInsertError == 1;
        LogUtils.i("BLE mac :" + entity.deviceMac + "id:" + entity.userId);
        // Registration needs a MAC; a successful pair registers again after copying the MAC from
        // the controller.
        if (!TextUtils.isEmpty(entity.deviceMac))
            controller.register();
        if (entity.userId != null) {
            try {
                // The host address is the raw UTF-8 bytes of userId when entity.other is set and
                // is not "new"; otherwise it is the UTF-8 bytes of userId's MD5 string. An
                // encoding failure only prints a trace and leaves the host address unset.
                if (entity.other != null && !"new".equals(entity.other)) {
                    byte[] user = entity.userId.getBytes("UTF-8");
                    LogUtils.debug("user old:" + Arrays.toString(user) + ",old:" + entity.userId);
                    controller.setHostAddress(user);
                } else {
                    byte[] md5 = Md5Util.getMD5(entity.userId).getBytes("UTF-8");
                    LogUtils.debug("user new :" + Arrays.toString(md5));
                    LogUtils.debug("other :" + entity.other);
                    controller.setHostAddress(md5);
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // The stored start time is in milliseconds and is divided down to seconds to match the
        // other timestamps.
        mSensorStartTime = DbManager.getInstance().getSensorStartTime(entity.deviceSn, targetSensorIndex) / 1000;
        // Preloads the cached history so that a trend can be computed before any new records
        // arrive.
        List<CgmsHistoryEntity> listData = DbManager.getInstance().getCurDeviceHistoryList(entity.deviceSn, targetSensorIndex);
        cgmsListHistorys.addAll(listData);
        // Dispatches each controller result by operation code; after the switch, a fixed subset of
        // codes is forwarded to messageCallback.
        controller.setMessageCallback(new BleController.MessageCallback() {
            @Override
            public void onReceive(int operation, boolean result, byte[] data) {
                LogUtils.d("operation :" + operation + " , success:" + result);
                switch (operation) {
                    case 1:
                        // Only 20-byte successful payloads are parsed as broadcasts, and only
                        // while enableTask is on and CgmManager holds cgm info.
                        if (result && data.length == 20 && enableTask) {
                            if (CgmManager.getInstance().getCgmInfo() != null) {
                                CgmsBroadcastEntity entity = (CgmsBroadcastEntity) CgmParser.getBroadcast(data);
                                handleAdvertisement(entity);
                                CgmsHistoryEntity curentHistory = entity.history;

                                // Returning here skips the forwarding step below; for a successful
                                // broadcast that step would not forward anyway.
                                if (curentHistory.eventIndex == mLastEventIndex || curentHistory.eventValue == mLastEventValue)
                                    return;
                                mLastEventIndex = curentHistory.eventIndex;
                                mLastEventValue = curentHistory.eventValue;
                            }
                        }
                        break;
                    // The device edition is split on dots, and with exactly four parts, parts 3, 2
                    // and 1 are saved in that order; for example, "a.b.c.d" is saved as "d.c.b"
                    // under SP_VERSION, which handleAdvertisement compares with SP_VERSION_REMOTE.
                    case 4096:
                        CgmInfoEntity cgmInfoEntity = (CgmInfoEntity) CgmParser.getDeviceInfo(data);
                        String versions = cgmInfoEntity.edition;
                        LogUtils.d("versions :" + versions);
                        if (!versions.isEmpty()) {
                            String[] splitVersions = versions.split("\\.");
                            if (splitVersions.length == 4) {
                                StringBuffer sbVersions = new StringBuffer().append(splitVersions[3])
                                        .append(".")
                                        .append(splitVersions[2])
                                        .append(".")
                                        .append(splitVersions[1]);
                                LogUtils.d("保存版本号：" + sbVersions.toString());
                                SPUtils.put(CgmManager.getInstance().getContext(), "SP_VERSION", sbVersions.toString());
                            }
                        }
                        break;
                    // Bond result: a success resets the failure count, and a failure either
                    // completes a pending unpair or counts toward dropping the pairing.
                    case 6:
                        if (result) {
                            mCountBondError = 0;
                        } else {
                            // With an unpair pending, the failure is rewritten as a successful
                            // operation 5 so that the forwarding step reports a completed unpair.
                            if (isUnPair) {
                                controller.unregister();
                                DbManager.getInstance().onTransmitterDelete();
                                CgmManager.getInstance().clearInfo();
                                operation = 5;
                                result = true;
                            } else {
                                mCountBondError++;
                                LogUtils.error("bond false count :" + mCountBondError);
                                // The first failure reports operation 3 with false; the second and
                                // later failures report operation 18, mark the transmitter
                                // unpaired and persist an empty token.
                                if (mCountBondError < 2) {
                                    //只提示一次token不符
                                    messageCallback.onReceive(3, false, data);
                                } else {
                                    messageCallback.onReceive(18, true, data);
                                    isPair = false;
                                    entity.token = "";
                                    DbManager.getInstance().onTransmitterUpdate(entity);
                                }
                            }
                        }
                        isUnPair = false;
                        break;
                    case 5:
                        if (result) {
                            controller.unregister();
                            DbManager.getInstance().onTransmitterDelete();
                            CgmManager.getInstance().clearInfo();
                        }
                        break;
                    // After pairing, this requests parameters, device info and history from index
                    // 1, stores the MAC and token, and sets isCgmPairing so that the reply goes to
                    // saveHistoriesSimple.
                    case 4:
                        if (result) {
                            LogUtils.d("pair succ");
                            controller.getDefaultParamData();
                            controller.getDeviceInfo();
                            //配对后获取初始历史
                            controller.getHistories(1);
                            entity.deviceMac = controller.getMac();
                            entity.token = getToken();
                            controller.register();
                            isCgmPairing = true;
                            isPair = true;
                            DbManager.getInstance().onTransmitterAdd(entity);
                        }
                        break;
                    // While isCgmPairing is set, the reply only records the start time; otherwise
                    // the records are saved and the next page is requested.
                    case 9:
                        if (isCgmPairing) {
                            //配对特殊处理
                            LogUtils.i("pair，get first history");
                            isCgmPairing = false;
                            saveHistoriesSimple(data);
                        } else {
                            saveHistoriesAndContinueSync(data);
                        }
                        break;
                    case 10:
                        if (result) {
                            saveFullHistoriesAndContinueSync(data);
                        }
                        break;
                    // The configured expiration time is truncated to an int and persisted;
                    // getSensorRemainingTime treats it as days of wear.
                    case 4877:
                        if (result) {
                            CgmsConfigEntity configEntity = (CgmsConfigEntity) CgmParser.getDeviceConfig(data);
                            float expirationTime = configEntity.expirationTime;
                            LogUtils.d("cgm expirationTime ："+expirationTime);
                            entity.setExpirationTime((int)expirationTime);
                            DbManager.getInstance().onTransmitterUpdate(entity);
                        }
                        break;
                    // A successful result clears the sticky insert-error flag in memory and in the
                    // database.
                    case 11:
                        if (result) {
                            isSensorInsertError = false;
                            entity.isSensorInsertError = 0;
                            DbManager.getInstance().onTransmitterUpdate(entity);
                        }
                        break;
                    default:
                        break;
                }

                if (messageCallback != null) {
                    // Successful broadcasts are never forwarded; failed broadcasts and the listed
                    // codes are. Others, such as the history replies 9 and 10, end here.
                    if ((operation == 1) && result)
                        return;
                    if (operation == 1 ||
                            operation == 2 ||
                            operation == 4357 ||
                            operation == 18 ||
                            operation == 3 ||
                            operation == 4 ||
                            operation == 5 ||
                            operation == 11 ||
                            operation == 17
                    )
                        messageCallback.onReceive(operation, result, data);
                }
            }
        });

    }

    /**
     * Only the first record's device time is used, converted from milliseconds to seconds; the
     * cursors are not moved, and an empty reply changes nothing.
     */
    private void saveHistoriesSimple(byte[] data) {
        List<CgmsHistoryEntity> histories = CgmParser.getHistories(data);
        if (histories.isEmpty()) return;
        entity.sensorFirstTime = (int) (histories.get(0).deviceTimeL / 1000);
        mSensorStartTime = entity.sensorFirstTime;
        updateCgmTransmitter(entity);
    }

    /**
     * Gets the parsed broadcast; here the parameter entity shadows the transmitter field, which is
     * reached as this.entity.
     */
    private void handleAdvertisement(CgmsBroadcastEntity entity) {
        mLastAdTime = new Date().getTime() / 1000;
        mRecentBroadCast = entity;
        LogUtils.d("CGM AD:" + entity);
        CgmsHistoryEntity historyNow = entity.history;
        //sync the device time when it is more than 60 seconds off
        if (isPair && Math.abs(entity.dateTime - mLastAdTime) > 60
                && (historyNow.eventType != 4 || historyNow.eventValue != -1)
                && (!Constants.hasOTAProcess || (System.currentTimeMillis() - Constants.mStartTimeOta) > 300000)) {
            LogUtils.d("setDate");
            controller.setDatetime(mLastAdTime);
            return;
        }

        expired = historyNow.eventType == 6;
        targetSensorIndex = historyNow.sensorIndex;
        targetEventIndex = historyNow.eventIndex;
        boolean needGetBroadcastByStableState = true;
        // A broadcast of type 4 with value -1 clears the shared Constants.hasNeedGetBroadcast
        // flag; any other broadcast sets it.
        if (historyNow.eventType == 4 && historyNow.eventValue == -1) {
            needGetBroadcastByStableState = false;
        }
        Constants.hasNeedGetBroadcast = needGetBroadcastByStableState;
        // Sensor index 0 means no state, status or sync handling at all.
        if (targetSensorIndex != 0) {
            // A new sensor is assumed when the index differs from the stored one or the broadcast
            // falls behind the cursor; for example, nextEventIndex 101 with event 50 gives 51 <
            // 101, so both cursors reset to 1.
            if (targetSensorIndex != this.entity.sensorIndex || (targetEventIndex + 1) < nextEventIndex) {
                LogUtils.d("new sensor，nextEventIndex = 1");
                mSensorStartTime = 0;
                nextEventIndex = 1;
                nextFullEventIndex = 1;
                isSensorInsertError = false;
                this.entity.isSensorInsertError = 0;
                updateCgmTransmitter(this.entity);
            }
            float valueNow = entity.glucose;
            // Non-positive readings keep the previous glucose and time.
            if (valueNow > 0) {
                glucose = valueNow;
                glucoseTime = new Date(historyNow.deviceTimeL);
            }
            entity.remainDays = getSensorRemainingTime();
            /*state*/
            if (entity.state == 3) {
                entity.state = 0;
            }
            if (historyNow.eventType == 4) {
                if (historyNow.eventValue < 0) {
                    entity.state = 4;
                } else {
                    entity.state = 5;
                    entity.warmUpRemainTime = (int) historyNow.eventValue;
                }
            }
            //sensor expired
            if (historyNow.eventType == 6) {
                entity.state = 6;
                entity.remainDays = 0;
            }
            boolean isOtaUPdate = false;
            // For type 4 with value -1, newSensor is confirmed automatically up to 5 times while
            // isFirstInsertSensor holds, unless UtilHelper.verSionCompare returns true for the
            // saved local and remote versions. That return skips sendAD.
            if (historyNow.eventType == 4 && historyNow.eventValue == -1) {
                Context context = CgmManager.getInstance().getContext();
                if (context != null) {
                    String curVersion = (String) SPUtils.get(context, "SP_VERSION", "");
                    String dateBaseVersion = (String) SPUtils.get(context, "SP_VERSION_REMOTE", "");
                    if (!(TextUtils.isEmpty(curVersion) || TextUtils.isEmpty(dateBaseVersion))) {
                        isOtaUPdate = UtilHelper.verSionCompare(curVersion, dateBaseVersion);
                    }
                }
                if (isOtaUPdate) {
                    //if upgrade process will not auto submit during firstNewSensor
                } else {
                    if (isFirstInsertSensor() && numAutoSubmit < 5) {
                        controller.newSensor(true, new Date().getTime() / 1000);
                        numAutoSubmit++;
                        LogUtils.d("auto confirm sensor....");
                        return;
                    }
                }
            } else {
                numAutoSubmit = 0;
            }
            //sensor insert error
            if (historyNow.eventType != 4 && isSensorInsertError) {
                entity.state = 3;
            }
            entity.glucoseTread = mTreadGlucose;
            LogUtils.d("sensor tread ：" + mTreadGlucose + " ,remainHours:" + entity.remainDays + ",nextEventIndex :" + nextEventIndex);
            // The status is sent before the OTA and pairing checks, so listeners get state even
            // when history sync is skipped.
            sendAD(entity, historyNow.eventIndex);
            //no history sync during OTA
            if (!Constants.hasOTAProcess && (System.currentTimeMillis() - Constants.mStartTimeOta) >= 180000) {
                //not paired
                if (!isPair) {
                    LogUtils.error("pairing invalid");
                    return;
                }
                // When the broadcast carries exactly the next record, types 0x1e and 4 are fetched
                // through getHistories, and other types are saved straight from the broadcast,
                // which advances the cursor by one.
                if (targetEventIndex == nextEventIndex) {
                    if (historyNow.eventType == 0x1e) {
                        LogUtils.d("CGM get history targetIndex " + targetEventIndex + " nextEventIndex :" + nextEventIndex);
                        controller.getHistories(nextEventIndex);
                        return;
                    } else {
                        /** current data entity save to database and curve update */
                        LogUtils.d("CGM save ad history");
                        if (historyNow.eventType == 4) {
                            isCgmPairing = false;
                            LogUtils.d("CGM get history  targetIndex " + targetEventIndex + " nextEventIndex :" + nextEventIndex);
                            controller.getHistories(nextEventIndex);
                            return;
                        } else {
                            List<CgmsHistoryEntity> cgmsList = new ArrayList<>();
                            cgmsList.add(historyNow);
                            saveHistories(cgmsList,true);
                        }
                    }
                } else if (targetEventIndex > nextEventIndex) {
                    /** fetch missing history records */
                    LogUtils.d("CGM get history  targetIndex " + targetEventIndex + " nextEventIndex :" + nextEventIndex);
                    isCgmPairing = false;
                    controller.getHistories(nextEventIndex);
                    return;
                } else {
                    /** trend */
                    LogUtils.d("CGM   targetIndex " + targetEventIndex + " nextEventIndex :" + nextEventIndex);
                    // The cursor is already past the broadcast, so only the trend is refreshed.
                    mTreadGlucose = updateGlucoseTrend();
                }

                //全量同步
                if ((targetEventIndex >= nextFullEventIndex + NEED_GET_FULLHISTORY_NUM) || (targetEventIndex >= nextFullEventIndex && expired)) {
                    controller.getFullHistories(nextFullEventIndex);
                }

            } else {
                LogUtils.d("hasOTAProcess :$hasOTAProcess");
            }

        }
    }

    /**
     * Returns true when the start time, or sensorFirstTime when no start is loaded, lies more than
     * 1296000 s (15 days) in the past; it returns false when both are 0.
     */
    private boolean isFirstInsertSensor() {
        if (mSensorStartTime != 0) {
            if ((new Date().getTime() / 1000 - mSensorStartTime) > 15 * 24 * 3600) {
                LogUtils.d("new sensor running");
                return true;
            }
        } else {
            LogUtils.d("NEW SENSOR，entity sensorStartTime null");
            if (entity.sensorFirstTime != 0) {
                if ((new Date().getTime() / 1000 - entity.sensorFirstTime) > 15 * 24 * 3600) {
                    LogUtils.d(" new sensor running");
                    return true;
                }
            }
        }
        LogUtils.d("new or old sensor running");
        return false;
    }

    /**
     * A page is accepted only when its first record matches nextFullEventIndex; otherwise it is
     * dropped and no further request is made from here.
     */
    private void saveFullHistoriesAndContinueSync(byte[] data) {
        List<CgmsHistoryEntity> histories = CgmParser.getEncrypFullHistories(data, targetSensorIndex);
        if (!histories.isEmpty()) {
            for (CgmsHistoryEntity entity : histories) {
                entity.sensorIndex = targetSensorIndex;
            }
            // Requests continue while the broadcast index is still above the full-history cursor.
            if (histories.get(0).eventIndex == nextFullEventIndex) {
                saveFullHistories(histories);
                if (targetEventIndex > nextFullEventIndex) {
                    controller.getFullHistories(nextFullEventIndex);
                }
            }
        }
    }

    /**
     * The cursor advances before the database write, so the follow-up request issued by the caller
     * already uses the new index.
     */
    private void saveFullHistories(final List<CgmsHistoryEntity> cgmHistories) {
        entity.fullEventIndex = cgmHistories.get(cgmHistories.size() - 1).eventIndex;
        nextFullEventIndex = entity.fullEventIndex + 1;
        handler.post(new Runnable() {
            @Override
            public void run() {
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    public Void doInBackground(Void... voids) {
                        DbManager.getInstance().updateHistory(cgmHistories, entity.deviceSn, mSensorStartTime);
                        updateCgmTransmitter(entity);
                        return null;
                    }

                    @Override
                    public void onPostExecute(Void aVoid) {
                        super.onPostExecute(aVoid);
                        LogUtils.d("更新完成");
                        // Removing the pending message before reposting it debounces a burst of
                        // pages into one raw-history notification, 3 s after the last save.
                        handler.removeMessages(EVENT_GET_RAWHISTORY);
                        handler.sendEmptyMessageDelayed(EVENT_GET_RAWHISTORY, 3000);
                    }
                }.execute();
            }
        });
    }

    /**
     * Bound to the main looper, so both history callbacks and the AsyncTask launches run on the
     * main thread.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == EVENT_GET_RAWHISTORY) {
                LogUtils.d("原始数据同步完成");
                if (rawHistoryChangeCallback != null) {
                    rawHistoryChangeCallback.onAdd();
                }
            } else if (msg.what == EVENT_GET_HISTORY) {
                LogUtils.d("血糖数据同步完成");
                if (historyChangeCallback != null)
                    historyChangeCallback.onAdd();
            }
        }
    };

    /**
     * Same pattern as the full-history path: pages that do not start at nextEventIndex are
     * dropped, and after catching up the code moves on to full history if that is behind.
     */
    private void saveHistoriesAndContinueSync(byte[] data) {

        LogUtils.d("HISTORY : " + UtilHelper.binaryToHexString(data));

        List<CgmsHistoryEntity> histories = CgmParser.getHistories(data);
        if (!histories.isEmpty()) {
            for (CgmsHistoryEntity entity : histories) {
                entity.sensorIndex = targetSensorIndex;
            }
            if (histories.get(0).eventIndex == nextEventIndex) {
                saveHistories(histories,false);
                LogUtils.e("targetEventIndex : " + targetEventIndex + " ,nextEventIndex :" + nextEventIndex);
                // The request repeats while the broadcast index is at or above the cursor;
                // otherwise full history is pulled while targetEventIndex >= nextFullEventIndex.
                if (targetEventIndex >= nextEventIndex) {
                    LogUtils.d("get history nextEventIndex：" + nextEventIndex);
                    controller.getHistories(nextEventIndex);
                } else if (targetEventIndex >= nextFullEventIndex) {
                    controller.getFullHistories(nextFullEventIndex);
                }
            }
        }
    }

    /**
     * The cursor and the stored indices update synchronously from the last record; the database
     * work runs later in the background.
     */
    private void saveHistories(final List<CgmsHistoryEntity> cgmHistories,boolean isFromAD) {
        entity.sensorIndex = cgmHistories.get(cgmHistories.size() - 1).sensorIndex;
        entity.eventIndex = cgmHistories.get(cgmHistories.size() - 1).eventIndex;
        nextEventIndex = entity.eventIndex + 1;
        LogUtils.d("entity sensorIndex :" + targetSensorIndex + " ,nextEventIndex :" + nextEventIndex);
        /***
         * 记录开始时间
         */
        if (cgmHistories.get(0).eventIndex == 0x01) {
            entity.sensorFirstTime = (int) (cgmHistories.get(0).deviceTimeL / 1000);
            mSensorStartTime = entity.sensorFirstTime;
            LogUtils.debug("开始数据 ：" + mSensorStartTime);
        }
        // Falls back to sensorFirstTime so that the records below are saved against a nonzero
        // start when one is known.
        if (mSensorStartTime == 0) {
            mSensorStartTime = entity.sensorFirstTime;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    public Void doInBackground(Void... voids) {
                        // Saves the records, reloads the start time from the database
                        // (milliseconds to seconds), checks the sticky insert error, persists the
                        // entity and refreshes the cache and trend.
                        DbManager.getInstance().addHistory(cgmHistories, entity.deviceSn, mSensorStartTime);
                        mSensorStartTime = DbManager.getInstance().getSensorStartTime(entity.deviceSn, targetSensorIndex) / 1000;
                        LogUtils.i("save hisory refresh sensorStartTime" + mSensorStartTime);
                        if (!isSensorInsertError) {
                            isSensorInsertError = DbManager.getInstance().isSenrorInsertError(CgmMode.this);
                        }
                        LogUtils.d("has Insert error :" + isSensorInsertError);
                        entity.isSensorInsertError = isSensorInsertError ? 1 : 0;
                        updateCgmTransmitter(entity);
                        cgmsListHistorys.addAll(cgmHistories);
                        mTreadGlucose = updateGlucoseTrend();
                        return null;
                    }

                    @Override
                    public void onPostExecute(Void aVoid) {
                        super.onPostExecute(aVoid);
                        // Notifies only once caught up; for example, with target 50, saving
                        // through 49 or 50 gives a cursor of 50 or 51, so both qualify.
                        if ((nextEventIndex == targetEventIndex || nextEventIndex == targetEventIndex + 1) && historyChangeCallback != null) {
                            if (isFromAD) {
                                // ad data only refreshes for these event types
                                int eventType = cgmHistories.get(0).eventType;
                                // Saves that come from a broadcast notify only for event types 0,
                                // 5, 6, 7, 8 and 14.
                                if ((eventType == 7 || eventType == 8) || (eventType == 5 || eventType == 6 || eventType == 0 || eventType == 14)) {
                                    handler.sendEmptyMessageDelayed(EVENT_GET_HISTORY, 200);
                                }
                            } else {
                                handler.sendEmptyMessageDelayed(EVENT_GET_HISTORY, 200);
                            }
                        }
                    }
                }.execute();
            }
        });
    }

    private int updateGlucoseTrend() {
        // Slot 0 holds the newest valid reading, and slots 1 to 3 hold readings about 5, 10 and 15
        // minutes older.
        float[] _previousGlucoseInfo = new float[4];//过去四次有效数据
        // Needs at least 4 cached records of any type; otherwise the trend is 0.
        if (cgmsListHistorys.size() < 4) {
            glucoseTread = 0;
            return 0;
        }
        long lastGlucoseTimestamp = 0;
        for (int i = cgmsListHistorys.size() - 1; i >= 0; i--) {
            CgmsHistoryEntity entity = cgmsListHistorys.get(i);
            // Only types 7, 8 and 14 count, and the newest of them sets the reference time.
            if (entity.eventType == 14 || entity.eventType == 7 || entity.eventType == 8) {
                if (lastGlucoseTimestamp == 0) {
                    lastGlucoseTimestamp = entity.deviceTimeL;
                }
                // Slots are 300 s wide from the reference time; for example, a record 660 s older
                // gives 2.2, truncated to slot 2. When two records share a slot, the older one,
                // visited later, wins.
                int glucoseIndex = (int) ((lastGlucoseTimestamp - entity.deviceTimeL) / 1000.0 / 300.0);
                if (glucoseIndex < 0) {
                    continue;
                } else if (glucoseIndex < 4) {
                    // A type 14 record inside the window cancels the trend, and the walk stops at
                    // the first record 4 or more slots back.
                    if (entity.eventType == 14) {
                        /*异常数据*/
                        glucoseTread = 0;
                        return 0;
                    } else {
                        _previousGlucoseInfo[glucoseIndex] = entity.eventValue;
                    }
                } else {
                    break;
                }
            }
        }
        for (int i = 0; i < 4; i++) {
            // Any slot outside 2 to 25, including a slot left empty at 0, gives no trend.
            if (_previousGlucoseInfo[i] > 25 || _previousGlucoseInfo[i] < 2) {
                glucoseTread = 0;
                return 0;
            }
        }

        // Slot 0 holds the newest reading and slot 3 the one about 15 minutes older. For example,
        // slots 8, 7, 6 and 5 (rising) give sumPrevious = 3*8 + 7 - 6 = 25 and tread = (25 - 3*5)
        // / 50 = 0.2, which maps to 1 (rising fast) below.
        float sumPrevious = 3 * _previousGlucoseInfo[0] + _previousGlucoseInfo[1] - _previousGlucoseInfo[2];
        float tread = (sumPrevious - _previousGlucoseInfo[3] * 3.0f) / 50.f;
        glucoseTread = tread;
        // Bands are symmetric around 0: 1 to 3 are rising faster to slower, 4 is flat within 0.06,
        // and 5 to 7 are falling slower to faster.
        if (tread > 0.17f) {
            return 1;
        } else if (0.11f < tread && tread <= 0.17f) {
            return 2;
        } else if (0.06f < tread && tread <= 0.11f) {
            return 3;
        } else if (-0.06f <= tread && tread <= 0.06f) {
            return 4;
        } else if (-0.11f <= tread && tread < -0.06f) {
            return 5;
        } else if (-0.17f <= tread && tread < -0.11f) {
            return 6;
        } else if (tread < -0.17f) {
            return 7;

        }
        return 0;
    }

    /**
     * 获取传感器剩余时间
     *
     * @return remaining hours, 0 when expired, -1 when unknown
     */
    private int getSensorRemainingTime() {
        // With no expiration time known, this requests the default parameters and reports -1 until
        // they arrive.
        int maxWearTime = entity.expirationTime;
        if (maxWearTime == 0) {
			controller.getDefaultParamData();
            return -1;
        }
        if (expired) {
            return 0;
        }
        if (mSensorStartTime == 0 || mRecentBroadCast == null)
            return -1;
        // For example, a start of 1000000 s with 15 days gives an end of 2296000; a broadcast time
        // of 2200000 leaves 96000 s, or 26 whole hours, plus 1 makes 27.
        long validEndTime = mSensorStartTime + maxWearTime * ONE_DAY;
        // uses the device time from the broadcast, plus one hour
        int needChangeDays = (int) ((validEndTime - mRecentBroadCast.dateTime) / ONE_HOUR) + 1;
        LogUtils.d(maxWearTime + "Days：" + "mSensorStartTime" + mSensorStartTime + " ,remainHours :" + needChangeDays);
        // A result below 0 is reported as -1, not 0.
        if (needChangeDays < 0) {
            return -1;
        }
        return needChangeDays;
    }

    /**
     * Encodes the controller's id followed by its key as Base64; it returns null when there is no
     * id, and setToken reverses this.
     */
    private String getToken() {

        if (controller != null) {
            if(controller.getId() == null){
                return null;
            }
            byte[] token = Base64Utils.concat(controller.getId(), controller.getKey());
            LogUtils.d("Id length :" + controller.getId().length + " , byte[] :" + Base64Utils.byte2HexStr(controller.getId()));
            return Base64Utils.encodeBase64(token);
        }
        return "";

    }

    /**
     * The decoded bytes go to setId from offset 0 and to setKey from offset 6, matching the
     * id-then-key order of getToken.
     */
    private void setToken(String token) {
        if (controller != null) {
            byte[] _token = Base64Utils.decodeBase64(token);
            LogUtils.d("token length :" + _token.length + " , byte[] :" + Base64Utils.byte2HexStr(_token));
            byte[] _mac = Base64Utils.subByte(_token, 0, 6);
            byte[] _id = Base64Utils.subByte(_token, 6, 16);
            controller.setId(_mac);
            controller.setKey(_id);
        }
    }

    /**
     * Builds a status only when a broadcast callback is set; it carries both the trend category
     * (entity.glucoseTread) and the raw slope (glucoseTread).
     */
    public void sendAD(CgmsBroadcastEntity entity, int index) {
        if (broadCallback != null) {
            mCurStatusEntity = new CgmStatusEntity(isPair, index, entity.state, entity.warmUpRemainTime, entity.remainDays,
                    entity.glucoseTread, glucoseTime, glucose, glucoseTread);
            broadCallback.onReceive(mCurStatusEntity);
            LogUtils.d("cgm sensor state change " + mCurStatusEntity);
        }
    }

    /**
     * Gets the forwarded operation codes, plus 3 and 18 from bond failures.
     */
    public void setMessageCallback(MessageCallback messageCallback) {
        this.messageCallback = messageCallback;
    }

    /**
     * Gets one status for each broadcast that reaches sendAD.
     */
    public void setBroadCallback(BroadCastCallback broadCallback) {
        this.broadCallback = broadCallback;
    }

    /**
     * Fires 200 ms after a history save leaves the cursor at or just past the broadcast index.
     */
    public void setHistoryChangeCallback(HistoryChangeCallback historyChangeCallback) {
        this.historyChangeCallback = historyChangeCallback;
    }

    /**
     * Fires 3 s after the last of a run of full-history saves.
     */
    public void setRawHistoryChangeCallback(RawHistoryChangeCallback RawHistoryChangeCallback) {
        this.rawHistoryChangeCallback = RawHistoryChangeCallback;
    }

    /**
     * Operation codes are passed through from the controller unchanged, except for the bond codes
     * rewritten in the dispatch callback.
     */
    public interface MessageCallback {
        void onReceive(int operation, boolean success, byte[] data);
    }

    public interface BroadCastCallback {
        void onReceive(CgmStatusEntity state);
    }

    public interface HistoryChangeCallback {
        void onAdd();
    }

    public interface RawHistoryChangeCallback {
        void onAdd();
    }

    /**
     * When false, broadcasts are ignored, which also stops the broadcast-driven history sync.
     */
    public void setEnabledTask(boolean enabledTask) {
        this.enableTask = enabledTask;
    }


    /**
     * Called both on the controller's callback thread and inside AsyncTask background work.
     */
    public void updateCgmTransmitter(TransmitterEntity entity) {
        DbManager.getInstance().onTransmitterUpdate(entity);
    }
}
