/*
 * Acts as the single entry point for pairing, commanding and reading a glucose sensor transmitter
 * over Bluetooth LE. init authorizes the app over HTTP, restores any stored transmitter from the
 * database into a CgmMode, and wires that mode's callbacks. Commands such as pair, newSensor,
 * calibration and unPair check their preconditions, park the caller in the shared callback field
 * and send through the mode's controller; replies come back through the message callbacks set in
 * messageCallBack or tempMessage, keyed by an operation type. The OTA overload of newSensor runs a
 * firmware upload and then drives mMainHandler as a state machine: message 2 re-pairs, 3 reads
 * stored broadcasts, and 5 pushes default parameters and confirms the new sensor, with messages 6
 * and 10 as timeouts. The two getGlucoseTrends overloads lay readings into a day-by-slot grid and
 * hand it to CGA for percentiles, mean glucose, time-in-range and HbA1c.
 */
package com.zenlator.cgmlib;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zenlator.blecomm.BleAdapter;
import com.zenlator.blecomm.controller.BleController;
import com.zenlator.blecomm.controller.BleControllerInfo;
import com.zenlator.blecomm.parser.CgmParser;
import com.zenlator.cgat.CGA;
import com.zenlator.cgmlib.adapter.PdaBleAdapter;
import com.zenlator.cgmlib.constants.Constants;
import com.zenlator.cgmlib.cron.WarmLockBradcastReceiver;
import com.zenlator.cgmlib.db.DbManager;
import com.zenlator.cgmlib.dfu.DfuManager;
import com.zenlator.cgmlib.dfu.OnProgressChangeListener;
import com.zenlator.cgmlib.entity.CgmEntity;
import com.zenlator.cgmlib.entity.CgmInfoEntity;
import com.zenlator.cgmlib.entity.CgmStatusEntity;
import com.zenlator.cgmlib.entity.CgmsBroadcastEntity;
import com.zenlator.cgmlib.entity.CgmsConfigEntity;
import com.zenlator.cgmlib.entity.CgmsHistoryEntity;
import com.zenlator.cgmlib.entity.EngineeringDataEntity;
import com.zenlator.cgmlib.entity.GlucoseEntity;
import com.zenlator.cgmlib.entity.GlucoseTrendEntity;
import com.zenlator.cgmlib.entity.HistoryEntity;
import com.zenlator.cgmlib.entity.TransmitterEntity;
import com.zenlator.cgmlib.inter.Callback;
import com.zenlator.cgmlib.inter.ICgmComInterface;
import com.zenlator.cgmlib.inter.NewSensorCallBack;
import com.zenlator.cgmlib.inter.OnLogListener;
import com.zenlator.cgmlib.mode.CgmMode;
import com.zenlator.cgmlib.utils.DateUtils;
import com.zenlator.cgmlib.utils.FileUtils;
import com.zenlator.cgmlib.utils.HttpUtils2;
import com.zenlator.cgmlib.utils.NetworkUtil;
import com.zenlator.cgmlib.utils.SPUtils;
import com.zenlator.cgmlib.utils.StrValidate;
import com.zenlator.cgmlib.utils.UtilHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import utilities.AndroidCompat;

/**
 * The private constructor and eagerly built static instance make every field below process-wide
 * state, shared by all callers of getInstance.
 */
public class CgmManager implements ICgmComInterface {
    /**
     * Receives each status object from the mode's broadcast callback, but only while the current
     * mode has a token (see messageCallBack).
     */
    public interface StatusListener {
         void onStatusChange(CgmStatusEntity entity);
    }

    /**
     * Carries no data; the listener is expected to re-query through getHistory when it fires.
     */
    public interface HistoriesChangeListener {
         void onHistoriesChangeListener();
    }

    /**
     * Its add and remove methods are private, so only code inside this class can register one.
     */
    public interface EngineeringDataChangeListener {
        void engineeringDataChangeListener();
    }

    /**
     * Holds the caller of the OTA newSensor overload for the whole OTA sequence. Each final
     * outcome reports once and then nulls the field, and handler cases 6 and 10 do nothing while
     * it is null, so clearing it is what ends the sequence.
     */
    private NewSensorCallBack mSensorcallback;

    /**
     * Bound explicitly to the main looper; init and device authorization post their caller-facing
     * results through it.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Counts pair attempts in handler case 2 and is reset to 1 only when the DFU listener reports
     * progress 2. Starting at 1, the failures raise it to 2, 3 and 4, so the third failure stops
     * the retries: three attempts in all.
     */
    private int mCountPair = 1;

    /**
     * Counts new-sensor confirmation attempts in case 5; it is reset on entering case 3 and on
     * success, giving three attempts before failure code 18 is reported.
     */
    private int mCountNewSensor = 1;
    /**
     * 0："idle"；2："force delete"；3："pair ready"；5：广播获取完成
     */
    private int mStateDfu = 0;

    /**
     * Set true when the DFU listener reports progress 2 and false on DFU error or the case 10
     * timeout; it decides whether case 3 reads broadcasts, and it is passed to every
     * onOtaStateChange call and to uploadOtaInfo.
     */
    private boolean hasOtaSucc = false; //标记OTA是否成功

    /**
     * Built with the no-argument Handler constructor, so it uses the looper of the thread that
     * loads this class and creates the instance. Its cases run the OTA states one after another on
     * that thread.
     */
    private Handler mMainHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2: {
                    // The force-delete flag makes onPair copy the old mode's MAC into the new
                    // temporary mode, and the OTA start time is restarted for this re-pair round.
                    Constants.isForceDelete = true;
                    Constants.mStartTimeOta = System.currentTimeMillis();
                    mStateDfu = 2;
                    // Clearing isPair on the current mode lets the private pair get past its
                    // already-paired check, which would otherwise fail with code 10.
                    mCgmMode.isPair = false; // 此时手动给delete标志位
                    String userId = mCgmMode.entity.userId;
                    LogUtils.otaDebug("OTA USERID:" + userId);
                    //支持 3 次重配， 3次超时就直接超时
                    ((PdaBleAdapter) BleAdapter.getInstance()).needRetry = false;
                    // Removing any pending case 6 first means a retry restarts the one-minute
                    // window (60,000 ms) instead of leaving an older timeout armed; pair success
                    // removes it again.
                    mMainHandler.removeMessages(6);
                    mMainHandler.sendEmptyMessageDelayed(6, 1 * 60 * 1000);
                    boolean hasNewPair = false;
                    // The stored entity's other field being null or "new" selects new-pair mode,
                    // which onPair puts into the new TransmitterEntity.
                    if(mCgmMode.entity.other==null||"new".equals(mCgmMode.entity.other)){
                        hasNewPair = true;
                    }
                    // Goes through the full private pair path, so the init, Bluetooth, user id,
                    // serial number, network and device authorization checks all run again; any of
                    // them failing arrives in onFailure below. The serial number comes from
                    // getCgmInfo of the mode just marked unpaired.
                    CgmManager.getInstance().pair(userId,hasNewPair,CgmManager.getInstance().getCgmInfo().deviceSn,new com.zenlator.cgmlib.inter.Callback() {
                        @Override
                        public void onSuccess() {
                            LogUtils.otaDebug("OTA-配对成功 ：");
                            mMainHandler.removeMessages(6);
                            // Pairing succeeded, so the state moves straight on to the broadcast
                            // step in case 3.
                            mMainHandler.sendEmptyMessage(3);
                        }

                        @Override
                        public void onFailure(int err) {
                            LogUtils.otaDebug("OTA-配对失败 code:" + err + ", mCountPair :" +mCountPair);
                            mCountPair++;
                            // Retries while the incremented count is at most 3, but error 15 ends
                            // the retries at once whatever the count. Example: a first failure
                            // with err 9 raises the count to 2 and re-sends message 2.
                            if (mCountPair <= 3 && err != 15) {
                                LogUtils.otaDebug("OTA-配对重试");
                                // Re-entering case 2 immediately also re-arms the one-minute
                                // timeout.
                                mMainHandler.sendEmptyMessage(2);
                            } else {
                                LogUtils.otaDebug("OTA-配对失败");
                                Constants.hasOTAProcess = false;
                                mMainHandler.removeMessages(6);
                                // Reporting only while the caller is still held keeps a run
                                // already ended by the timeout from reporting or uploading a
                                // second time.
                                if (mSensorcallback != null) {
                                    mSensorcallback.onFailure(18);
                                    mSensorcallback = null;
                                    uploadOtaInfo(hasOtaSucc,false);
                                }
                            }
                        }
                    });
                }
                break;


                // Entered after re-pair and again each time a broadcast arrives (type 4357), so
                // onOtaStateChange(3) can fire several times in one run. Setting state 3 also
                // makes a type 3 failure in messageCallBack re-send this message as a retry.
                case 3: //配对成功 ，继续获取广播
                    mStateDfu = 3;
                    if (mSensorcallback != null) {
                        LogUtils.otaDebug("OTA-配对成功成功 ：");
                        mSensorcallback.onOtaStateChange(3, hasOtaSucc);
                    }
                    mCountNewSensor = 1;
                    // Broadcasts are read only after a successful DFU that set
                    // hasNeedGetBroadcast. The DFU error and timeout paths clear both flags, so
                    // those runs skip straight to case 5.
                    if(Constants.hasNeedGetBroadcast&&hasOtaSucc){
                        if (mCgmMode != null) {
                            LogUtils.otaDebug("获取广播信息");
                            // The reply comes back as message type 4357 in messageCallBack, which
                            // sends case 3 again for the next record or case 5 once the end marker
                            // is seen.
                            mCgmMode.controller.getBroadcastData();
                        }
                    }else{
                        LogUtils.otaDebug("不需要再获取广播了");
                        mMainHandler.sendEmptyMessage(5);
                    }
                    break;

                // Unlike case 3, this case uses mCgmMode without a null check, so a mode must
                // exist by the time the broadcasts end.
                case 5: //广播获取完成
                    mStateDfu = 5;
                    int expirationTime = mCgmMode.entity.expirationTime;
                    LogUtils.otaDebug("OTA-广播获取完成，expirationTime:" + expirationTime);
                    String cgmSettings = "";
                    // The settings file is chosen by sensor life: 7, 10 or 14 map to the three
                    // json files, and any other value chooses no file at all.
                    if (expirationTime == 7) {
                        cgmSettings = FileUtils.getPath(mContext, "settings7.json");
                    } else if (expirationTime == 10) {
                        cgmSettings = FileUtils.getPath(mContext, "settings10.json");
                    } else if (expirationTime == 14) {
                        cgmSettings = FileUtils.getPath(mContext, "settings14.json");
                    }
                    File mCgmSettings = new File(cgmSettings);
                    if (mCgmSettings.exists()) {
                        // readFile and getConfig turn the file into a float array that is pushed
                        // to the controller as defaults. The newSensor(true, …) call below does
                        // the same lookup and push again.
                        float[] parameter = FileUtils.getConfig(FileUtils.readFile(cgmSettings));
                        LogUtils.otaDebug("Cgm config :" + Arrays.toString(parameter));
                        mCgmMode.controller.setDefaultParamData(parameter);
                    } else {
                        LogUtils.otaDebug("Cgm config not found");
                    }
                    // The DFU phase is marked over before confirmation starts, so the process flag
                    // is already off even if confirmation later fails.
                    Constants.hasOTAProcess = false;
                    // warmup is true and the current time is the invalid time; newSensor stores
                    // this anonymous callback in the shared callback field, so its result arrives
                    // through messageCallBack.
                    newSensor(true, new Date(), new com.zenlator.cgmlib.inter.Callback() {
                        @Override
                        public void onSuccess() {
                            mCountNewSensor = 1;
                            if (mSensorcallback != null) {
                                LogUtils.otaDebug("OAT-新旧传感器确认成功 ：");
                                // State 4 is reported first and then overall success, and the run
                                // is finished by clearing the caller and uploading a completed
                                // result.
                                mSensorcallback.onOtaStateChange(4,  hasOtaSucc);
                                mSensorcallback.onSuccess();
                                mSensorcallback = null;
                                uploadOtaInfo(hasOtaSucc,true);
                            }
                        }

                        @Override
                        public void onFailure(int err) {
                            mCountNewSensor++;
                            LogUtils.otaDebug("OTA-新旧传感器确认失败code ：" + err + ",mCountNewSensor :" +mCountNewSensor);
                            // The count goes 2, 3, 4 on successive failures, so the third failure
                            // reports code 18; earlier failures re-send case 5, which repeats the
                            // parameter push.
                            if (mCountNewSensor > 3) {
                                if (mSensorcallback != null) {
                                    mSensorcallback.onFailure(18);
                                    mSensorcallback = null;
                                    uploadOtaInfo(hasOtaSucc,false);
                                }
                            } else {
                                LogUtils.otaDebug("OTA-新传感器确认重试");
                                mMainHandler.sendEmptyMessage(5);
                            }

                        }

                    });
                    break;

                // Armed only by case 2 and removed on pair success or final pair failure, so it
                // fires only when a pair attempt never answered within a minute.
                case 6: // 配对超时 认为OTA失败
                    LogUtils.debug("配对超时");
                    if (mSensorcallback != null) {
                        mSensorcallback.onFailure(18);
                        mSensorcallback = null;
                        uploadOtaInfo(hasOtaSucc,false);
                    }
                    break;
                // Armed by otaUpdate for three minutes (3 × 60 × 1000 = 180,000 ms) and removed
                // when the DFU reports success or an error.
                case 10: //OTA 超时未回调
                    if(mSensorcallback!=null){
                        LogUtils.error("OTA 超时处理");
                        //标记是否需要再获取广播时间
                        Constants.hasNeedGetBroadcast = false;
                        hasOtaSucc = false; //标记未成功
                        // Once this flag is set, the DFU listener ignores any late callbacks, so a
                        // slow DFU result cannot start a second re-pair.
                        Constants.hasOtaConnectTimeout = true; //标记OTA已经超时了
                        //走重配流程
                        mMainHandler.removeMessages(10);
                        // Falls back to re-pairing after 3 s with the broadcast read turned off,
                        // the same route the DFU error path takes.
                        mMainHandler.sendEmptyMessageDelayed(2,3000);
                    }
                    break;

            }
        }
    };


    /**
     * Null until the first init; init uses that null check to set up adapters, parsers, the native
     * library and the receiver only once.
     */
    private Context mContext;
    /**
     * The one pending-command slot. Each command overwrites it, and the message callbacks report
     * to whatever it holds and then null it, so only the latest caller hears a reply.
     */
    private Callback callback;
    /**
     * The paired transmitter; null means none. It is loaded from the database in init and replaced
     * when a pairing reports type 4 success.
     */
    private CgmMode mCgmMode ;
    /**
     * The candidate built during pairing; it becomes mCgmMode only on a type 4 success.
     */
    private CgmMode mTempCgmMode;
    /**
     * True after app authorization succeeds; while false, every command that checks permission
     * fails with code 13.
     */
    private boolean hasInitConfig;
    /**
     * The public pair passes the negation of this flag as isNewPair.
     */
    private boolean mHasCompatLegacyMode;
    /**
     * Stored and exposed only; the value is not read anywhere else in this class.
     */
    private boolean enableUploadData = true;
    private List<StatusListener> mListBroads = new ArrayList<>();
    private List<HistoriesChangeListener> mListHistoryChange = new ArrayList<>();
    private List<EngineeringDataChangeListener> mListRawHistoryChange = new ArrayList<>();

    private OnLogListener mLogListener;
    private WarmLockBradcastReceiver mWarmLockReceiver;
    /**
     * Created eagerly at class load, which is also when mMainHandler picks its looper.
     */
    private static CgmManager instance = new CgmManager();

    private CgmManager() {
    }

    public static CgmManager getInstance() {
        return instance;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * 配对
     *
     * @param userId
     * @param sn
     * @param callback
     */
    @Override
    public void pair(String userId, String sn,Callback callback) {
        // Legacy-compatible mode turns new-pair off; otherwise the pairing is a new pair.
        pair(userId,!mHasCompatLegacyMode,sn, callback);
    }


    @Override
    public void setEnabledTask(boolean enable) {
        // Silently does nothing before init succeeds or while no transmitter is loaded.
        if (mCgmMode != null && hasInitConfig) {
            mCgmMode.setEnabledTask(enable);
        }
    }

    @Override
    public void setEnableUploadData(boolean enable) {
        enableUploadData = enable;
    }

    public boolean isEnableUploadData() {
        return enableUploadData;
    }

    @Override
    public void newSensor(boolean warmup, Date invalidTime, Callback callback) {
        // Checks run in a fixed order: init and Bluetooth (13 or 4), transmitter present (11),
        // paired (15), task enabled (12); the first failure is the one reported.
        if (!isHavePermission(hasInitConfig,callback)) {
            return;
        }

        if (mCgmMode == null) {
            callback.onFailure(11);
            return;
        }

        if (!mCgmMode.isPair) {  //未配对
            callback.onFailure(15);
            return;
        }

        if (!mCgmMode.enableTask) {
            callback.onFailure(12);
            return;
        }

        // Saved only after every check passes, so a rejected call leaves any earlier pending
        // callback in place.
        this.callback = callback;

        // Only a warmup start pushes the default parameters chosen by sensor life of 7, 10 or 14;
        // other values push nothing.
        if(warmup){
            int expirationTime = mCgmMode.entity.expirationTime;
            LogUtils.debug("DFU-expirationTime:" + expirationTime);
            String cgmSettings = "";
            if (expirationTime == 7) {
                cgmSettings = FileUtils.getPath(mContext, "settings7.json");
            } else if (expirationTime == 10) {
                cgmSettings = FileUtils.getPath(mContext, "settings10.json");
            } else if (expirationTime == 14) {
                cgmSettings = FileUtils.getPath(mContext, "settings14.json");
            }
            File mCgmSettings = new File(cgmSettings);
            if (mCgmSettings.exists()) {
                float[] parameter = FileUtils.getConfig(FileUtils.readFile(cgmSettings));
                LogUtils.debug("Cgm config :" + Arrays.toString(parameter));
                mCgmMode.controller.setDefaultParamData(parameter);
            } else {
                LogUtils.debug("Cgm config not found");
            }
        }

        // The invalid time is sent in whole seconds; integer division drops the rest, for example
        // 90,500 ms becomes 90.
        mCgmMode.controller.newSensor(warmup, invalidTime.getTime() / 1000);
    }

    @Override
    public void calibration(float calValue, Date calTime, Callback callback) {
        // Uses the same check order as newSensor, plus code 6 when the mode says calibration is
        // not allowed now.
        if (!isHavePermission(hasInitConfig,callback)) {
            return;
        }

        if (mCgmMode == null) {
            callback.onFailure(11);
            return;
        }

        if (!mCgmMode.isPair) {  //未配对
            callback.onFailure(15);
            return;
        }

        if (!mCgmMode.enableTask) {
            callback.onFailure(12);
            return;
        }

        if (!mCgmMode.isEnableCalibrate()) {
            callback.onFailure(6);
            return;
        }

        this.callback = callback;
        // The calibration time is sent as seconds since the epoch, truncated the same way as in
        // newSensor.
        mCgmMode.controller.calibration(calValue, calTime.getTime() / 1000);
    }

    /**
     * 强制删除
     */
    @Override
    public void forceDelete() {
        // Drops the in-memory transmitter and its database record without talking to the device
        // and without any callback; a new pair is needed afterwards.
        mCgmMode = null;
        LogUtils.i("force delete succ，please pair");
        DbManager.getInstance().onTransmitterDelete();
    }

    @Override
    public void unPair(Callback callback) {
        // Unlike the other commands, the transmitter and pairing checks run before the init and
        // Bluetooth checks, so an uninitialized call with no transmitter reports 11 rather than
        // 13.
        if (mCgmMode == null) {
            callback.onFailure(11);
            return;
        }

        if (!mCgmMode.isPair) {  //未配对
            callback.onFailure(15);
            return;
        }

        if (!isHavePermission(hasInitConfig,callback)) {
            return;
        }

        this.callback = callback;

        if (mCgmMode != null) {
            // Marks the mode as unpairing before the controller command is sent; the result
            // reaches the stored callback through messageCallBack.
            mCgmMode.isUnPair = true;
            mCgmMode.controller.unpair();
        }
    }

    @Override
    public void setScanData(ScanResult result) {
        // Hands raw scan results to the adapter, which can lead to the discovered callback set in
        // init binding a MAC.
        PdaBleAdapter ble = (PdaBleAdapter) BleAdapter.getInstance();
        if (ble != null) {
            ble.scanCallback(result.getDevice(), result.getScanRecord().getBytes(), result.getRssi());
        }
    }

    @Override
    public void setScanData(BluetoothDevice device, byte[] scanRecord, int rssi) {
        PdaBleAdapter ble = (PdaBleAdapter) BleAdapter.getInstance();
        if (ble != null) {
            ble.scanCallback(device, scanRecord, rssi);
        }
    }

    @Override
    public CgmEntity getCgmInfo() {
        // Builds a fresh snapshot of serial number, pairing and task state on each call.
        if (mCgmMode == null) {
            return null;
        }

        return new CgmEntity(mCgmMode.entity.deviceSn, mCgmMode.isPair,mCgmMode.enableTask);
    }

    @Override
    public CgmStatusEntity getCgmStatus() {
        if (mCgmMode!=null) {
            // Returns the mode's own status object, not a snapshot.
            return mCgmMode.mCurStatusEntity;
        }
        return null;
    }

    @Override
    public void clearInfo() {
        // Forgets the transmitter and the stored firmware version but leaves the database record,
        // so the next init loads the transmitter again; forceDelete removes the record.
        mCgmMode = null;
        SPUtils.remove(mContext, "SP_VERSION");
    }

    @SuppressLint("WrongConstant")
    public void init(Context context, String appSecret, Callback initCallback) {

        LogUtils.d("MT SDK v1.2.0");

        // Listener lists are emptied on every init, so listeners must be added after init is
        // called.
        mListBroads.clear();
        mListHistoryChange.clear();
        mListRawHistoryChange.clear();

        // The last character of the secret picks API_FROM: an even digit gives 0 and an odd digit
        // gives 1 (a secret ending in 7 gives 1). A non-digit ending is ignored and leaves
        // API_FROM as it was.
        if (!appSecret.isEmpty()) {
            String key = appSecret.substring(appSecret.length() - 1);
            try {
                int sign = Integer.parseInt(key);
                Constants.API_FROM = sign % 2 == 0 ? 0 : 1;
            } catch (Exception ignored) {

            }
        }

        // Done only on the first init; later calls skip the setup and only refresh the context,
        // transmitter and authorization.
        if (mContext == null) {
            /* Init Env */
            PdaBleAdapter.init(context);
            DbManager.getInstance().init(context);
            LogUtils.d("cgms version :" + (String) SPUtils.get(context, "SP_VERSION", ""));

            /* Set Param */
            BleController.setBleAdapter(BleAdapter.getInstance());
            // These classes fix the types CgmParser builds, which the cast of getBroadcast to
            // CgmsBroadcastEntity in messageCallBack depends on; the native library loaded next
            // backs CGA.
            CgmParser.setHistoryClass(CgmsHistoryEntity.class);
            CgmParser.setBroadcastClass(CgmsBroadcastEntity.class);
            CgmParser.setDeviceInfoClass(CgmInfoEntity.class);
            CgmParser.setDeviceConfigClass(CgmsConfigEntity.class);

            /* Load So */
            System.loadLibrary("cgat-lib");

            /* Set Scan Callback */
            BleController.setDiscoveredCallback(new BleController.DiscoveredCallback() {
                @Override
                public void onDiscovered(BleControllerInfo controller) {
                    // Binds a discovered device only when the current mode has no MAC yet and the
                    // serial numbers match, then registers the controller so it can connect.
                    if(mCgmMode!=null){
                        if (mCgmMode.controller.getMac().isEmpty()
                                && controller.sn.equals(mCgmMode.entity.deviceSn)) {
                            mCgmMode.controller.setMac(controller.address);
                            mCgmMode.controller.register();
                        }
                    }
                }
            });

            if(hasEnableAuthentication()){
                IntentFilter localIntentFilter = new IntentFilter("local_action");
                mWarmLockReceiver = new WarmLockBradcastReceiver();
                // On API 34 and above a runtime-registered receiver must declare whether it is
                // exported, so the helper registers it as not exported; older versions use the
                // plain call.
                if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    LogUtils.d("register broadcast");
                    AndroidCompat.registerNotExportedReceiver(context, mWarmLockReceiver, localIntentFilter, null);
                }else{
                    context.registerReceiver(mWarmLockReceiver, localIntentFilter);

                }
                mWarmLockReceiver.startTask(context);
            }
        }

        // The context is set only after setup, so the mContext null test above stays true
        // throughout the first init.
        mContext = context;

        // Restores the saved transmitter and wires its callbacks before authorization completes,
        // so broadcasts can flow even though commands still wait on hasInitConfig.
        TransmitterEntity entity = DbManager.getInstance().getTransmitter();
        if (entity != null) {
            LogUtils.i("cgm ："+entity);
            mCgmMode = new CgmMode(entity);
            messageCallBack();
        }

        if(!hasEnableAuthentication()){ //禁用权限过滤
            LogUtils.d("disable authentication");
            hasInitConfig = true;
            initCallback.onSuccess();
            return;
        }

        // Success sets hasInitConfig on whatever thread the HTTP layer calls back on, then posts
        // the caller's success to the main thread, followed by a config download when storage
        // write is allowed.
        Callback cb = new Callback() {
            @Override
            public void onSuccess() {
                hasInitConfig = true;

                if (initCallback != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            initCallback.onSuccess();
                            //初始化成功后下载配置文件
                            if (isHaveWritePermission()) {
                                downloadConfig();
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(int i) {
                if (initCallback != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            initCallback.onFailure(i);
                        }
                    });
                }
            }
        };
        // Init returns right after this call; the outcome reaches initCallback later through the
        // posted runnables.
        HttpUtils2.authorizeApp(context, appSecret, cb);

    }

    private void  downloadConfig(){
        HttpUtils2.config(mContext);
    }


    /**
     * Unregistering a receiver that is no longer registered throws IllegalArgumentException, which
     * is caught; the field is cleared only when unregistering works.
     */
    public void destroy() {
        if(hasEnableAuthentication()){
            if (mContext != null && mWarmLockReceiver !=null) {
                try {
                    mContext.unregisterReceiver(mWarmLockReceiver);
                    mWarmLockReceiver = null;
                } catch (IllegalArgumentException e) {
                    LogUtils.d("Destroy Exception");
                }
            }
        }
    }

    /**
     * Checks run in order: init and Bluetooth (13 or 4), already paired (10), empty user id (7),
     * serial number (8), network (9). The serial number must be six letters or digits: "AB12CD"
     * passes, while "AB12C" and "AB-12C" give 8.
     */
    private void pair(String userId, boolean isNewPair, String sn, Callback callback) {
        if (!isHavePermission(hasInitConfig,callback)) {
            return;
        }

        if(mCgmMode!=null&&mCgmMode.isPair){
            callback.onFailure(10);
            return;
        }

        if (userId.isEmpty()) {
            callback.onFailure(7);
            return;
        }

        if (sn.isEmpty() || sn.length() != 6 || !StrValidate.isLetterDigit(sn)) {
            callback.onFailure(8);
            return;
        }

        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            callback.onFailure(9);
            return;
        }



        // Stored before device authorization, so a command started meanwhile would replace it.
        this.callback = callback;
        if(hasEnableAuthentication()){
            // On success onPair runs directly on the thread that delivers the authorization
            // result; only failures are posted to the main thread.
            Callback cb = new Callback() {
                @Override
                public void onSuccess() {
                    onPair(sn,userId,isNewPair,callback);
                }
                @Override
                public void onFailure(int i) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onFailure(i);
                            }
                        }
                    });
                }
            };
            HttpUtils2.authorizeDevice(sn, cb);
        }else{
            LogUtils.d("disable authentication");
            if (callback != null) {
                onPair(sn,userId,isNewPair,callback);
            }
        }
    }

    /**
     * Builds the temporary mode from the upper-cased serial number, so "ab12cd" becomes "AB12CD".
     * Nothing happens except a log line if init has not succeeded.
     */
    private void onPair(String sn, String userId,boolean pair, Callback cb) {
        if(this.hasInitConfig){
            mTempCgmMode = new CgmMode(new TransmitterEntity(sn.toUpperCase(), userId,pair));
            // After a force delete during OTA, the old mode still holds the device MAC, which is
            // copied so the new controller has an address before pairing starts.
            if (Constants.isForceDelete&&mCgmMode!=null) {
               String mac =  mCgmMode.entity.deviceMac;
               if(mac!=null){
                   mTempCgmMode.controller.setMac(mac);
               }
            }
            mTempCgmMode.controller.pair();
            // Only the temporary mode gets tempMessage's callback here; messageCallBack is
            // attached after the type 4 success promotes it.
            tempMessage(cb);
        }else{
            LogUtils.error("初始化失败");
        }
    }


    /**
     * Reports to the callback passed in, not the shared field, and never clears it, so one pairing
     * can see several outcomes.
     */
    private void tempMessage(Callback callback) {
        mTempCgmMode.setMessageCallback(new CgmMode.MessageCallback() {
            @Override
            public void onReceive(int type, boolean isSucc, byte[] value) {
                LogUtils.d("配对返回结果" +"operation:"+type+",success:"+isSucc+",callback:" + callback);
                switch (type) {
                    case 1:
                        if (!isSucc) {
                            if (callback != null) {
                                callback.onFailure(1);
                            }
                        }
                        break;
                    case 2:
                        if (!isSucc) {
                            if (callback != null) {
                                callback.onFailure(2);
                            }
                        }
                        break;
                    // Type 18 falls through into case 3: the callback gets 15 and, when isSucc is
                    // false, also 3.
                    case 18:
                        if (callback != null) {
                            callback.onFailure(15);
                        }
                        // 继续按 3 的失败处理
                    case 3:
                        if (!isSucc) {
                            if (callback != null) {
                                callback.onFailure(3);
                            }
                        }
                        break;
                    case 4:
                        if (isSucc) {
                            // Success promotes the temporary mode to the current one and rewires
                            // all callbacks onto it before telling the caller.
                            mCgmMode = mTempCgmMode;
                            messageCallBack();
                            if (callback != null) {
                                callback.onSuccess();
                            }
                        } else {
                            if (callback != null) {
                                callback.onFailure(0);
                            }
                        }
                        break;
                }
            }
        });
    }

    @SuppressLint("MissingPermission")
    private boolean isHaveInitPermission(Callback callback) {
        return true;
    }


    /**
     * Write permission is checked only up to API 32 (S_V2); newer versions always return true.
     */
    private boolean isHaveWritePermission() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                LogUtils.v("缺少权限---->Manifest.permission.WRITE_EXTERNAL_STORAGE");
                //无权限
                return false;
            }
        }
        return true;
    }


    /**
     * Fails with 13 before init succeeds and with 4 when Bluetooth is off; each failure is sent to
     * the callback before returning false.
     */
    private boolean isHavePermission(boolean isInit,Callback callback ) {
        if (!isInit) {  //SDK未初始化
            callback.onFailure(13);
            return false;
        }

        if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            callback.onFailure(4);
            return false;
        }
        return true;
    }

    public List<String>getGlucoseDateRange(){
        List<String> dataRange = DbManager.getInstance().getGlucoseDateRange();
        return dataRange;
    }

    @Override
    public HistoryEntity getHistory(String tzId, Date startDate, Date endDate ) {
        HistoryEntity data = DbManager.getInstance().queryGlucoseData(tzId,startDate,endDate);
        return data;
    }

    private List<EngineeringDataEntity> getEngineeringData(String tzId, Date startDate, Date endDate) {
        return DbManager.getInstance().queryFullHistoryData(tzId, startDate, endDate);
    }


    /**
     * @param startDate
     * @param endDate
     * @param lowThreshold  最低目标
     * @param highThreshold 最高目标
     * @return GlucoseTrendEntity
     */
    @Override
    public GlucoseTrendEntity getGlucoseTrends(Date startDate, Date endDate, float lowThreshold, float highThreshold){
        // If either threshold is below 0.01 both are replaced, so (0, 8) becomes (3.9, 10), not
        // (3.9, 8).
        if(lowThreshold<0.01||highThreshold<0.01){
            lowThreshold = 3.9f;
            highThreshold =  10f;
        }
        HistoryEntity data = getHistory(null,startDate, endDate);
        GlucoseTrendEntity entity = new GlucoseTrendEntity();
        long beginDateTime = startDate.getTime();
        long diff = endDate.getTime() - startDate.getTime();
        // Milliseconds become whole seconds and are then divided by 86,400 and rounded up: a span
        // of 36 h is 129,600 s, which gives 1.5 and so 2 days.
        int  dayCount = (int) Math.ceil(diff / 1000 / 86400.0F);
        LogUtils.d("beginDate :" + startDate);
        LogUtils.d("endDate :" + endDate);
        LogUtils.d("dayCount :" + dayCount);
        // With no readings the caller gets a trend object with every field at its default.
        if(data==null||data.listGlucose.isEmpty()){
            return entity;
        }
        List<GlucoseEntity> glucoseList = data.listGlucose;
        // Rows are days from startDate and columns are slots within a day; cells without a reading
        // stay 0.0.
        double[][] glucoseArray = new double[dayCount][Constants.ONE_DAY_NUM_GLUCOSE];
        for (GlucoseEntity ge:glucoseList) {
            long glucoseDiffTime = (DateUtils.stringToDate(ge.deviceTime, DateUtils.DateFormat.ALL_TIME).getTime() - beginDateTime);
            // x is the whole day index, and y is the count of 5-minute steps minus x days' worth
            // of slots. A reading 1 day 2 h 10 min after the start gives x = 1 and 314 steps, so y
            // = 314 − ONE_DAY_NUM_GLUCOSE; this stays in range only when that constant is a day's
            // count of 5-minute slots.
            int x = (int) (glucoseDiffTime / (1000 * 60 * 60 * 24));
            int y = (int) (glucoseDiffTime / (1000 * 60 * 5) - x * Constants.ONE_DAY_NUM_GLUCOSE);
            LogUtils.d("x : " + x + ",y :" + y);
            // Readings on or after the last day are dropped; two readings in one slot leave the
            // one that comes later in the list.
            if (x < dayCount) {
                // Values are clamped to 2–25, so 1.4 is stored as 2 and 27 as 25.
                double glucose = Double.parseDouble(ge.glucose);
                //小于2取2，大于25取25
                if (glucose < 2) {
                    glucoseArray[x][y] = 2;
                } else if (glucose > 25) {
                    glucoseArray[x][y] = 25;
                } else {
                    glucoseArray[x][y] = glucose;
                }
            }
        }

        //调用CGA
        CGA cga = new CGA(glucoseArray);
        getValidArray(cga.getDailyTrendMean(),0.75F);
        // Each percentile curve comes back null when more than a quarter of its points are NaN
        // (ratio 0.75).
        double[] dailyPrctile10 = getValidArray(cga.getDailyTrendPrctile(10),0.75F);
        double[] dailyPrctile25 = getValidArray(cga.getDailyTrendPrctile(25),0.75F);
        double[] dailyPrctile50 = getValidArray(cga.getDailyTrendPrctile(50),0.75F);
        double[] dailyPrctile75 = getValidArray(cga.getDailyTrendPrctile(75),0.75F);
        double[] dailyPrctile90 =  getValidArray(cga.getDailyTrendPrctile(90),0.75F);
        // The last element of the period counts is read as the total number of readings and gates
        // the summary figures below.
        double[] periodNum =cga.getPeriodNUM();
        int gNum;
        if (periodNum == null || periodNum.length == 0) {
            gNum = 0;
        } else {
            gNum = (int) periodNum[periodNum.length - 1];
        }
        LogUtils.debug( "Glucose num :" + gNum);
        LogUtils.debug("Glucose size :" + data.listGlucose.size());
        double periodMBG[] = cga.getPeriodMBG();
        double lbgi = 0;
        double mbg = 0;
        // Mean glucose and LBGI stay 0 unless at least one day's worth of slots holds readings.
        if(gNum>=Constants.ONE_DAY_NUM_GLUCOSE){
            mbg = periodMBG[periodMBG.length - 1];
            lbgi = cga.getLBGI();
        }
        entity.dailyPrctile10 = dailyPrctile10;
        entity.dailyPrctile25 = dailyPrctile25;
        entity.dailyPrctile50 = dailyPrctile50;
        entity.dailyPrctile75 = dailyPrctile75;
        entity.dailyPrctile90 = dailyPrctile90;
        entity.mbg = mbg;
        entity.lbgi = lbgi;

        //设置目标范围
        double[] targets = new double[4];
        // The four bounds 0, low, high and 30 define the bands passed to getPeriodPT.
        targets[0] = 0;
        targets[1] = lowThreshold;
        targets[2] = highThreshold;
        targets[3] = 30;
        double periodPT[][] = cga.getPeriodPT(targets);
        double mpt = 0;
        double lpt = 0;
        double hpt = 0;
        // Columns 0, 1 and 2 of the last row go to lpt, mpt and hpt in that order, under the same
        // one-day minimum.
        if(gNum>=Constants.ONE_DAY_NUM_GLUCOSE){
            lpt = periodPT[periodPT.length - 1][0];
            mpt = periodPT[periodPT.length - 1][1];
            hpt = periodPT[periodPT.length - 1][2];
        }
        entity.mpt = mpt;
        entity.hpt = hpt;
        entity.lpt = lpt;

        // HbA1c is taken whatever the reading count.
        entity.hba1c = cga.getHBA1C();
        return entity;
    }

    /**
     * @param list
     * @param lowThreshold  最低目标
     * @param highThreshold 最高目标
     * @return GlucoseTrendEntity
     */
    @Override
    public GlucoseTrendEntity getGlucoseTrends(List<GlucoseEntity> list,float lowThreshold, float highThreshold){
        // An empty or null list gives a trend object with defaults, like the date-range overload
        // does.
        GlucoseTrendEntity entity = new GlucoseTrendEntity();
        if(list==null||list.size()==0){
            return entity;
        }

        // The earliest and latest entries set the span, so the entries need no order.
        String beginDate = list.get(0).deviceTime;
        String endDate = list.get(list.size() - 1).deviceTime;
        DateUtils.DateFormat format = DateUtils.DateFormat.ALL_TIME;
        Date startDate = DateUtils.stringToDate(beginDate,format);
        Date endTime = DateUtils.stringToDate(endDate,format);
        // Putting the first and last entries in order lets the loop below widen each side with a
        // simple else-if.
        if(startDate.getTime()>endTime.getTime()){
            Date ct = endTime;
            endTime = startDate;
            startDate = ct;
        }
        for (GlucoseEntity ge : list) {
            Date d = DateUtils.stringToDate(ge.deviceTime, format);
            if (d.getTime() < startDate.getTime()) {
                startDate = d;
            } else if (d.getTime() > endTime.getTime()) {
                endTime = d;
            }
        }
        //修正0点时间
        startDate = DateUtils.getNextDayZeroTime(startDate,0);
        endTime = DateUtils.getNextDayZeroTime(endTime,1);
        LogUtils.d("beginDate :" + startDate);
        LogUtils.d("endDate :" + endTime);
        long beginDateTime = startDate.getTime();
        long diff1 = endTime.getTime() - startDate.getTime();
        // Same rounding-up day count as the date-range overload, taken between the moved
        // boundaries.
        int dayCount = (int) Math.ceil(diff1 / 1000 / 86400.0F);
        LogUtils.d("dayCount :" + dayCount);
        double[][] glucoseArray = new double[dayCount][Constants.ONE_DAY_NUM_GLUCOSE];

        for (GlucoseEntity ge : list) {

            long glucoseDiffTime = (DateUtils.stringToDate(ge.deviceTime, DateUtils.DateFormat.ALL_TIME).getTime() - beginDateTime);
            int x = (int) (glucoseDiffTime / (1000 * 60 * 60 * 24));
            // Same day and slot mapping, clamping and overwrite rule as the date-range overload.
            int y = (int) (glucoseDiffTime / (1000 * 60 * 5) - x * Constants.ONE_DAY_NUM_GLUCOSE);
            LogUtils.d("x : " + x + ",y :" + y);
            if (x < dayCount) {
                double glucose = Double.parseDouble(ge.glucose);
                //小于2取2，大于25取25
                if (glucose < 2) {
                    glucoseArray[x][y] = 2;
                } else if (glucose > 25) {
                    glucoseArray[x][y] = 25;
                } else {
                    glucoseArray[x][y] = glucose;
                }
            }

        }

        //调用CGA
        CGA cga = new CGA(glucoseArray);

        getValidArray(cga.getDailyTrendMean(),0.75F);
        double[] dailyPrctile10 = getValidArray(cga.getDailyTrendPrctile(10),0.75F);
        double[] dailyPrctile25 = getValidArray(cga.getDailyTrendPrctile(25),0.75F);
        double[] dailyPrctile50 = getValidArray(cga.getDailyTrendPrctile(50),0.75F);
        double[] dailyPrctile75 = getValidArray(cga.getDailyTrendPrctile(75),0.75F);
        double[] dailyPrctile90 =  getValidArray(cga.getDailyTrendPrctile(90),0.75F);

        double[] periodNum =cga.getPeriodNUM();
        int gNum;
        if (periodNum == null || periodNum.length == 0) {
            gNum = 0;
        } else {
            gNum = (int) periodNum[periodNum.length - 1];
        }

        double periodMBG[] = cga.getPeriodMBG();
        double lbgi = 0;
        double mbg = 0;
        // Same one-day minimum for mean glucose and LBGI as the date-range overload.
        if(gNum>=Constants.ONE_DAY_NUM_GLUCOSE){
            mbg = periodMBG[periodMBG.length - 1];
            lbgi = cga.getLBGI();
        }
        LogUtils.debug( "Glucose num :" + gNum);

        entity.dailyPrctile10 = dailyPrctile10;
        entity.dailyPrctile25 = dailyPrctile25;
        entity.dailyPrctile50 = dailyPrctile50;
        entity.dailyPrctile75 = dailyPrctile75;
        entity.dailyPrctile90 = dailyPrctile90;
        entity.mbg = mbg;
        entity.lbgi = lbgi;

        //设置目标范围
        double[] targets = new double[4];
        targets[0] = 0;
        targets[1] = lowThreshold;
        targets[2] = highThreshold;
        targets[3] = 30;

        // Target bands and the lpt, mpt and hpt columns are read exactly as in the date-range
        // overload.
        double periodPT[][] = cga.getPeriodPT(targets);

        double mpt = 0;
        double lpt = 0;
        double hpt = 0;
        if(gNum>=Constants.ONE_DAY_NUM_GLUCOSE){
            lpt = periodPT[periodPT.length - 1][0];
            mpt = periodPT[periodPT.length - 1][1];
            hpt = periodPT[periodPT.length - 1][2];
        }
        entity.mpt = mpt;
        entity.hpt = hpt;
        entity.lpt = lpt;

        entity.hba1c = cga.getHBA1C();
        return entity;

    }


    /**
     * Counts NaN entries and rejects the array when they exceed (1 − ratio) × length. With 100
     * entries and 0.75 the limit is 25: 25 NaNs keep the array and 26 return null. An empty array
     * is kept.
     */
    private double[] getValidArray(double[] data,Float  minValidRatio) {
        int nanCount = 0;
        for (double num : data) {
            Double d = Double.valueOf(num);
            if (d.isNaN()) {
                nanCount++;
            }
        }

        int total = data.length;
        boolean invalid = nanCount > (1 - minValidRatio) * total;
        if(invalid){
            return null;
        }else{
            return data;
        }
    }


    public void addCgmStatusChangeListener(StatusListener listener) {
        // Duplicates are not filtered, so a listener added twice is called twice per status.
        mListBroads.add(listener);
    }

    /**
     * This overload removes every status listener; the one-argument overload removes just one.
     */
    public void removeCgmStatusChangeListener() {
        mListBroads.clear();
    }

    public void addHistoriesChangeListener(HistoriesChangeListener listener) {
        mListHistoryChange.add(listener);
    }

    private void addEngineeringDataChangeListener(EngineeringDataChangeListener listener){
        mListRawHistoryChange.add(listener);
    }

    public void removeHistoriesChangeListener() {
        mListHistoryChange.clear();
    }

    private void removeEngineeringDataChangeListener(){
        mListRawHistoryChange.clear();
    }


    public void removeCgmStatusChangeListener(StatusListener listener) {
        mListBroads.remove(listener);
    }

    public void removeHistoriesChangeListener(HistoriesChangeListener listener) {
        mListHistoryChange.remove(listener);
    }

    private void removeEngineeringDataChangeListener(EngineeringDataChangeListener listener){
        mListRawHistoryChange.remove(listener);
    }


    /**
     * 开启日志
     *
     * @param logEnable
     * @param listener
     */
    public void setLogListener(boolean logEnable, OnLogListener listener) {
        // Enabling logs and setting the listener are separate: the listener receives messages
        // through log whether or not logging is enabled.
        LogUtils.setEnable(logEnable);
        mLogListener = listener;
    }

    public void log(int level, String msg) {
        if (mLogListener != null) {
            mLogListener.onLogListener(level, msg);
        }
    }

    /**
     * 设置兼容组合配对模式
     * @param isCompatible
     */
    public void setLegacyModeCompatible(boolean isCompatible){
        // Takes effect on the next public pair call, which sends the negation as isNewPair.
        mHasCompatLegacyMode = isCompatible;
    }


    private boolean hasEnableAuthentication() {
        return true; //开启秘钥鉴权模式
    }

    /**
     * Attaches all four callbacks to the current mCgmMode, so it must run again whenever mCgmMode
     * is replaced, as init and the type 4 success do.
     */
    private void messageCallBack() {
        mCgmMode.setBroadCallback(new CgmMode.BroadCastCallback() {
            @Override
            public void onReceive(CgmStatusEntity data) {
                // Status and history events are dropped while the entity has no token.
                if(mCgmMode==null||mCgmMode.entity.token == null){
                    return;
                }
                LogUtils.d( "AD :" + data);
                for (StatusListener listen : mListBroads) {
                    listen.onStatusChange(data);
                }
            }
        });

        mCgmMode.setHistoryChangeCallback(new CgmMode.HistoryChangeCallback() {
            @Override
            public void onAdd() {
                if(mCgmMode==null||mCgmMode.entity.token == null){
                    return;
                }
                LogUtils.d( "history data update");
                for (HistoriesChangeListener listen : mListHistoryChange) {
                    listen.onHistoriesChangeListener();
                }
            }
        });

        mCgmMode.setRawHistoryChangeCallback(new CgmMode.RawHistoryChangeCallback() {
            @Override
            public void onAdd() {
                if(mCgmMode == null || mCgmMode.entity.token == null){
                    return;
                }
                LogUtils.d( "raw history data update");
                for (EngineeringDataChangeListener listen : mListRawHistoryChange) {
                    listen.engineeringDataChangeListener();
                }
            }
        });

        mCgmMode.setMessageCallback(new CgmMode.MessageCallback() {
            @Override
            public void onReceive(int type, boolean isSucc, byte[] value) {
                // Failures of types 1, 2 and 3 report the type as the error code; types 4, 5, 8,
                // 11 and 17 report success, or the type on failure. Each report clears the shared
                // callback.
                switch (type) {
                    case 1:
                        if (!isSucc) {
                            if (callback != null) {
                                callback.onFailure(1);
                                callback = null;
                            }
                        }
                        break;
                    case 2:
                        if (!isSucc) {
                            if (callback != null) {
                                callback.onFailure(2);
                                callback = null;
                            }
                        }
                        break;
                    // Falls through like tempMessage: 15 is sent first without clearing, then 3
                    // and the clear when isSucc is false.
                    case 18:
                        if (callback != null) {
                            callback.onFailure(15);
                        }
                        // 继续按 3 的失败处理
                    case 3:
                        if (!isSucc) {
                            if (callback != null) {
                                callback.onFailure(3);
                                callback = null;
                            }
                            // Only during the OTA broadcast step (state 3) is a failed broadcast
                            // read retried straight away.
                            if (mStateDfu == 3) { //OTA 场景下，未收到广播立马去重发广播
                                LogUtils.error("获取广播通信超时，重新获取");
                                mMainHandler.sendEmptyMessage(3);
                            }
                        }
                        break;

                    case 4:
                    case 5:
                    case 8:
                    case 11:
                    case 17:
                        if (isSucc) {
                            if (type == 4) {
                                // A type 4 success on the current mode's channel also promotes the
                                // temporary mode and rewires callbacks onto it.
                                mCgmMode = mTempCgmMode;
                                messageCallBack();
                            }
                            if (callback != null) {
                                callback.onSuccess();
                                callback = null;
                            }
                        } else {
                            if (callback != null) {
                                callback.onFailure(type);
                                callback = null;
                            }
                        }
                        break;

                    case 4357:
                        // A parsed broadcast whose history has eventType 4 and eventValue −1 ends
                        // the read and moves to case 5; any other record asks for the next one
                        // through case 3 after 200 ms.
                        CgmsBroadcastEntity entity = (CgmsBroadcastEntity) CgmParser.getBroadcast(value);
                        if (entity != null) {
                            CgmsHistoryEntity history = entity.history;
                            LogUtils.d("history :" + history);
                            //分隔历史记录
                            if (history.eventType == 4 && history.eventValue == -1) {
                                mMainHandler.sendEmptyMessage(5);
                            } else {
                                //表示有广播
                                mMainHandler.sendEmptyMessageDelayed(3, 200);
                            }
                        }
                        break;
                }
            }
        });
    }


    /**
     * Resets the OTA flags and retry setting even when there is no network, and uploads only when
     * a context exists and the network is up.
     */
    public void uploadOtaInfo(boolean hasOtaSucc,boolean isComplete) {
        Constants.hasOTAProcess = false;
        Constants.mStartTimeOta = 0;
        ((PdaBleAdapter) BleAdapter.getInstance()).needRetry = true;
        if (mContext != null && NetworkUtil.isNetworkAvailable(mContext)) {
            HttpUtils2.uploadOtaInfo(mCgmMode, hasOtaSucc,isComplete);
        }
    }

    /**
     * 新传感器确认，满足条件时先进行OTA升级
     * @param warmup
     * @param invalidTime
     * @param isOta
     * @param sensorcallback
     */
    public void newSensor(boolean warmup, Date invalidTime, boolean isOta, NewSensorCallBack sensorcallback) {
        // The same checks and codes as the plain newSensor, reported to the NewSensorCallBack.
        if (!isHavePermission(hasInitConfig,sensorcallback)) {
            return;
        }

        if (mCgmMode == null) {
            sensorcallback.onFailure(11);
            return;
        }

        if (!mCgmMode.isPair) {  //未配对
            sensorcallback.onFailure(15);
            return;
        }

        if (!mCgmMode.enableTask) {
            sensorcallback.onFailure(12);
            return;
        }

        String cgmUpdate = "";
        int expirationTime = mCgmMode.entity.expirationTime;
        String curVersion = (String) SPUtils.get(mContext, "SP_VERSION", "");
        String remoteVersion = (String) SPUtils.get(mContext, "SP_VERSION_REMOTE", "");
        // OTA is wanted only when both the stored device version and the remote version are
        // non-empty and verSionCompare returns true for them.
        boolean  isNeedOta = !TextUtils.isEmpty(curVersion)&&!TextUtils.isEmpty(remoteVersion)&& UtilHelper.verSionCompare(curVersion, remoteVersion);
        LogUtils.otaDebug("curVersion: "+curVersion +",remoteVersion :"+remoteVersion);
        LogUtils.otaDebug("expirationTime：" + expirationTime +"，isNewSensor ："+warmup +"，isOtaCheck ："+isOta+"curVersion :" +curVersion+",remoteVersion:"+remoteVersion+"， isNeedOta ："+isNeedOta);
        // The firmware package is picked by sensor life 7, 10 or 14; any other value picks no
        // file, so the plain path below is taken.
        if (expirationTime == 7) {
            cgmUpdate = FileUtils.getPath(mContext, "G7_T01B.zip");
        } else if (expirationTime == 10) {
            cgmUpdate = FileUtils.getPath(mContext, "G7_T01A.zip");
        } else if (expirationTime == 14) {
            cgmUpdate = FileUtils.getPath(mContext, "G7_T01.zip");
        }

        File mCgmOtaFile = new File(cgmUpdate);
        if (mCgmOtaFile.exists()) {
            LogUtils.otaDebug("exist OTA file");
            // OTA needs the package, a warmup start, the caller's consent, a newer version and a
            // known user id, which case 2 needs to re-pair. The versions and sensor life are saved
            // for the upload at the end.
            if (warmup && isOta && isNeedOta && mCgmMode.entity.userId != null) {
                LogUtils.otaDebug("OTA update");
                this.mSensorcallback = sensorcallback;
                Constants.mStartTimeOta = System.currentTimeMillis();
                Constants.oldVersion = curVersion;
                Constants.concurrentVersion = remoteVersion;
                Constants.oldEt = expirationTime;
                otaUpdate(cgmUpdate);
                return;
            }
        }

        LogUtils.otaDebug("not OTA");

        // Without OTA, the caller is treated as a plain Callback and mSensorcallback stays unset,
        // so the handler states never report to it.
        newSensor(warmup, invalidTime, sensorcallback);

    }


    /**
     * Starts DFU to the stored MAC, reports state 1, and arms the three-minute case 10 timeout
     * before the listener is attached.
     */
    private void otaUpdate(String filePath) {
        File file = new File(filePath);
        try {
            // getCanonicalPath can throw IOException, which is only printed; in that case no state
            // is reported to the caller.
            LogUtils.otaDebug("file :" + file.exists() + ",file size :" + file.getCanonicalPath());
            if (file.exists()) {
                DfuManager.getInstance().startDfuService(mContext, mCgmMode.entity.deviceMac, "AiDEX", filePath);
                DfuManager.getInstance().registerDfuProgressListener(mContext);
                if (mSensorcallback != null) {
                    mSensorcallback.onOtaStateChange(1,hasOtaSucc);
                }
                Constants.hasOTAProcess = true; //告知DFU过程开始
                Constants.hasOtaConnectTimeout = false; //标记OTA未超时
                mMainHandler.removeMessages(10);
                mMainHandler.sendEmptyMessageDelayed(10,3 * 60 * 1000);
                DfuManager.getInstance().setOnProgressChangeListener(new OnProgressChangeListener() {
                    @Override
                    public void onError(int code) {
                        LogUtils.e("Ota Error " + code);
                        // Once case 10 has fired, errors are ignored so the timeout's re-pair is
                        // the only one scheduled.
                        if(Constants.hasOtaConnectTimeout){
                            LogUtils.error("OTA已经超时了，不处理回调结果");
                            return;
                        }
                        //OTA DFU打开失败，直接走重配流程
                        if(mSensorcallback!=null){
                            LogUtils.otaDebug("OTA DFU打开失败，开始新传感器确认过程");
                            //标记是否需要再获取广播时间
                            Constants.hasNeedGetBroadcast = false;
                            hasOtaSucc = false; //标记未成功
                            mMainHandler.removeMessages(10);
                            mMainHandler.sendEmptyMessageDelayed(2,3000);
                        }
                    }

                    @Override
                    public void onStateChange(int progress, int result) {
                        //校验是否超时回调
                        if(Constants.hasOtaConnectTimeout){
                            LogUtils.error("OTA已经超时了，不处理回调结果");
                            return;
                        }

                        // Progress 2 counts as success: the pair counter is reset, the broadcast
                        // read is enabled, and re-pairing starts after 12 s (12 × 1000 ms).
                        if (progress == 2) { //OTA成功
                            mCountPair = 1;
                            Constants.hasNeedGetBroadcast = true;
                            hasOtaSucc = true;
                            if (mSensorcallback != null) {
                                mSensorcallback.onOtaStateChange(progress, hasOtaSucc);
                            }
                            LogUtils.otaDebug("OTA Complete");
                            mMainHandler.removeMessages(10);
                            mMainHandler.sendEmptyMessageDelayed(2, 12 * 1000);

                        } else {
                            // Any other progress value is only forwarded to the caller and leaves
                            // the timeout running.
                            if (mSensorcallback != null) {
                                mSensorcallback.onOtaStateChange(progress, hasOtaSucc);
                            }
                        }
                    }

                });
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
