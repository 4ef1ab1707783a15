/*
 * Keeps the library's SQLite store in one process-wide instance with three tables: transmitter
 * holds at most one row, history holds typed events with a value, and raw_history holds data
 * strings with an upload flag. init must run before any other method, because db() uses the helper
 * that init creates. Every public method is synchronized on the instance, so calls from different
 * threads run one at a time. history and raw_history are unique on (device_sn, sensor_index,
 * event_index), so a record sent twice is stored once. Raw records move from updateHistory to
 * getRawHistoryList, are uploaded by the caller, and are then flagged by updateGlucoseData.
 */
package com.zenlator.cgmlib.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zenlator.cgmlib.entity.CgmsHistoryEntity;
import com.zenlator.cgmlib.entity.EngineeringDataEntity;
import com.zenlator.cgmlib.entity.GlucoseEntity;
import com.zenlator.cgmlib.entity.HistoryEntity;
import com.zenlator.cgmlib.entity.TransmitterEntity;
import com.zenlator.cgmlib.mode.CgmMode;
import com.zenlator.cgmlib.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The library's own store: the paired transmitter (one row), the sensor's history records and
 * its raw (full) records with their upload flag.
 */
public class DbManager {
    /**
     * Created eagerly, but helper stays null until init, so a query made before init fails with a
     * NullPointerException in db().
     */
    private static final DbManager instance = new DbManager();
    /** History event types that carry a glucose value (mmol/L). */
    private static final String GLUCOSE_TYPES = "(7, 8)";
    /** An abnormal record in the sensor's first hour marks an insertion error. */
    private static final int EVENT_ABNORMAL = 14;
    /**
     * Event type codes that queryGlucoseData uses to sort records: 4 goes to listStartUp, 6 to
     * listExpired and 2 to listCalibration.
     */
    private static final int EVENT_WARM_UP = 4;
    private static final int EVENT_EXPIRED = 6;
    private static final int EVENT_CALIBRATION = 2;

    /**
     * Replaced whenever init receives a different application context; context holds that
     * application context for the identity check.
     */
    private SQLiteOpenHelper helper;
    private Context context;

    public static DbManager getInstance() {
        return instance;
    }

    /** Opens the store of this application; a later call with the same application changes nothing. */
    public synchronized void init(Context context) {
        // The check compares references, so calling again with the same application keeps the open
        // database.
        if (helper != null && this.context == context.getApplicationContext()) return;
        // Closing the previous helper releases its database before a new helper points at another
        // context.
        if (helper != null) helper.close();
        this.context = context.getApplicationContext();
        // File "cgmlib.db" at schema version 1; onCreate runs only when the file does not exist
        // yet.
        helper = new SQLiteOpenHelper(this.context, "cgmlib.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // values() always writes id 1, so this table never holds more than one row.
                db.execSQL("CREATE TABLE transmitter (id INTEGER PRIMARY KEY, device_sn TEXT, device_mac TEXT, token TEXT,"
                        + " user_id TEXT, other TEXT, expiration_time INTEGER, sensor_index INTEGER, event_index INTEGER,"
                        + " full_event_index INTEGER, full_sensor_index INTEGER, is_sensor_insert_error INTEGER, sensor_first_time INTEGER)");
                // The UNIQUE triple is what lets CONFLICT_IGNORE in addHistory drop records that
                // are already stored.
                db.execSQL("CREATE TABLE history (id INTEGER PRIMARY KEY AUTOINCREMENT, device_sn TEXT, sensor_index INTEGER,"
                        + " event_index INTEGER, device_time TEXT, device_time_l INTEGER, event_type INTEGER, event_value REAL,"
                        + " UNIQUE(device_sn, sensor_index, event_index))");
                // uploaded defaults to 0, so every newly stored raw record counts as pending for
                // getRawHistoryList.
                db.execSQL("CREATE TABLE raw_history (id INTEGER PRIMARY KEY AUTOINCREMENT, device_sn TEXT, sensor_index INTEGER,"
                        + " event_index INTEGER, device_time TEXT, device_time_l INTEGER, data TEXT, sensor_id TEXT,"
                        + " uploaded INTEGER DEFAULT 0, UNIQUE(device_sn, sensor_index, event_index))");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * getWritableDatabase opens or creates the file on the first call and returns the same open
     * database on later calls, so calling it for each statement is cheap.
     */
    private SQLiteDatabase db() {
        return helper.getWritableDatabase();
    }

    // ---- transmitter

    public synchronized TransmitterEntity getTransmitter() {
        // Returns null when nothing is paired; otherwise it maps the single row.
        try (Cursor c = db().rawQuery("SELECT * FROM transmitter LIMIT 1", null)) {
            if (!c.moveToFirst()) return null;
            TransmitterEntity e = new TransmitterEntity();
            e.id = c.getInt(c.getColumnIndexOrThrow("id"));
            e.deviceSn = c.getString(c.getColumnIndexOrThrow("device_sn"));
            e.deviceMac = c.getString(c.getColumnIndexOrThrow("device_mac"));
            e.token = c.getString(c.getColumnIndexOrThrow("token"));
            e.userId = c.getString(c.getColumnIndexOrThrow("user_id"));
            e.other = c.getString(c.getColumnIndexOrThrow("other"));
            e.expirationTime = c.getInt(c.getColumnIndexOrThrow("expiration_time"));
            e.sensorIndex = c.getInt(c.getColumnIndexOrThrow("sensor_index"));
            e.eventIndex = c.getInt(c.getColumnIndexOrThrow("event_index"));
            e.fullEventIndex = c.getInt(c.getColumnIndexOrThrow("full_event_index"));
            e.fullSensorIndex = c.getInt(c.getColumnIndexOrThrow("full_sensor_index"));
            e.isSensorInsertError = c.getInt(c.getColumnIndexOrThrow("is_sensor_insert_error"));
            e.sensorFirstTime = c.getInt(c.getColumnIndexOrThrow("sensor_first_time"));
            return e;
        }
    }

    /**
     * The fixed id of 1 makes a later CONFLICT_REPLACE overwrite the paired row instead of adding
     * a second one.
     */
    private ContentValues values(TransmitterEntity e) {
        ContentValues v = new ContentValues();
        v.put("id", 1);
        v.put("device_sn", e.deviceSn);
        v.put("device_mac", e.deviceMac);
        v.put("token", e.token);
        v.put("user_id", e.userId);
        v.put("other", e.other);
        v.put("expiration_time", e.expirationTime);
        v.put("sensor_index", e.sensorIndex);
        v.put("event_index", e.eventIndex);
        v.put("full_event_index", e.fullEventIndex);
        v.put("full_sensor_index", e.fullSensorIndex);
        v.put("is_sensor_insert_error", e.isSensorInsertError);
        v.put("sensor_first_time", e.sensorFirstTime);
        return v;
    }

    /** A newly paired transmitter replaces any stored one. */
    public synchronized void onTransmitterAdd(TransmitterEntity entity) {
        // The old row is deleted first, because a plain insert with id 1 would fail on the primary
        // key if a row already existed.
        db().delete("transmitter", null, null);
        db().insert("transmitter", null, values(entity));
    }

    public synchronized void onTransmitterUpdate(TransmitterEntity entity) {
        // REPLACE on primary key 1 overwrites the stored row, or inserts one when none exists, so
        // this also works without an earlier add.
        db().insertWithOnConflict("transmitter", null, values(entity), SQLiteDatabase.CONFLICT_REPLACE);
    }

    public synchronized void onTransmitterDelete() {
        db().delete("transmitter", null, null);
    }

    // ---- history

    private static CgmsHistoryEntity history(Cursor c) {
        // Maps the current cursor row; both getCurDeviceHistoryList and queryGlucoseData use it.
        CgmsHistoryEntity h = new CgmsHistoryEntity();
        h.id = c.getInt(c.getColumnIndexOrThrow("id"));
        h.deviceSn = c.getString(c.getColumnIndexOrThrow("device_sn"));
        h.sensorIndex = c.getInt(c.getColumnIndexOrThrow("sensor_index"));
        h.eventIndex = c.getInt(c.getColumnIndexOrThrow("event_index"));
        h.deviceTime = c.getString(c.getColumnIndexOrThrow("device_time"));
        h.deviceTimeL = c.getLong(c.getColumnIndexOrThrow("device_time_l"));
        h.eventType = c.getInt(c.getColumnIndexOrThrow("event_type"));
        h.eventValue = c.getFloat(c.getColumnIndexOrThrow("event_value"));
        return h;
    }

    /** The sensor's first record time in ms, 0 when none is stored. */
    public synchronized long getSensorStartTime(String sn, int sensorIndex) {
        // MIN over zero rows still returns one row holding NULL, so the isNull check turns "no
        // records" into 0.
        try (Cursor c = db().rawQuery("SELECT MIN(device_time_l) FROM history WHERE device_sn = ? AND sensor_index = ?",
                new String[]{sn, String.valueOf(sensorIndex)})) {
            return c.moveToFirst() && !c.isNull(0) ? c.getLong(0) : 0;
        }
    }

    public synchronized List<CgmsHistoryEntity> getCurDeviceHistoryList(String sn, int sensorIndex) {
        List<CgmsHistoryEntity> list = new ArrayList<>();
        // Restricted to one device and sensor, in event order, so records received out of order
        // come back sorted.
        try (Cursor c = db().rawQuery("SELECT * FROM history WHERE device_sn = ? AND sensor_index = ? ORDER BY event_index",
                new String[]{sn, String.valueOf(sensorIndex)})) {
            while (c.moveToNext()) list.add(history(c));
        }
        return list;
    }

    /** Stores history records of the sensor; a record already stored is kept. */
    public synchronized void addHistory(List<CgmsHistoryEntity> histories, String sn, long sensorStartTime) {
        // One transaction makes the batch all-or-nothing: if an exception skips
        // setTransactionSuccessful, endTransaction in finally rolls the batch back.
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            for (CgmsHistoryEntity h : histories) {
                ContentValues v = new ContentValues();
                v.put("device_sn", sn);
                v.put("sensor_index", h.sensorIndex);
                v.put("event_index", h.eventIndex);
                v.put("device_time", h.deviceTime);
                v.put("device_time_l", h.deviceTimeL);
                v.put("event_type", h.eventType);
                v.put("event_value", h.eventValue);
                // On a duplicate key the stored row keeps its first values and this one is
                // dropped.
                db.insertWithOnConflict("history", null, v, SQLiteDatabase.CONFLICT_IGNORE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Stores raw (full) records, not yet uploaded; sensorId names the sensor by its serial and start time. */
    public synchronized void updateHistory(List<CgmsHistoryEntity> histories, String sn, long sensorStartTime) {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            for (CgmsHistoryEntity h : histories) {
                ContentValues v = new ContentValues();
                v.put("device_sn", sn);
                v.put("sensor_index", h.sensorIndex);
                v.put("event_index", h.eventIndex);
                v.put("device_time", h.deviceTime);
                v.put("device_time_l", h.deviceTimeL);
                v.put("data", h.data);
                // For example, serial "ABC" with start time 5000 gives sensor_id "ABC-5000".
                v.put("sensor_id", sn + "-" + sensorStartTime);
                // A duplicate is ignored, so a record that was already uploaded keeps uploaded = 1
                // and is not queued again.
                db.insertWithOnConflict("raw_history", null, v, SQLiteDatabase.CONFLICT_IGNORE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** An abnormal record within the first hour of the mode's current sensor. */
    public synchronized boolean isSenrorInsertError(CgmMode mode) {
        String sn = mode.entity.deviceSn;
        String index = String.valueOf(mode.entity.sensorIndex);
        // When no record is stored, start is 0 and the window becomes device_time_l <= 3,600,000.
        long start = getSensorStartTime(sn, mode.entity.sensorIndex);
        // For example, start 1,000,000 counts type-14 records of this sensor up to 4,600,000 ms;
        // no lower bound is needed because start is the sensor's earliest time.
        try (Cursor c = db().rawQuery("SELECT COUNT(*) FROM history WHERE device_sn = ? AND sensor_index = ? AND event_type = ?"
                + " AND device_time_l <= ?", new String[]{sn, index, String.valueOf(EVENT_ABNORMAL), String.valueOf(start + 3600_000L)})) {
            return c.moveToFirst() && c.getInt(0) > 0;
        }
    }

    // ---- glucose

    /** First and last stored glucose times ("yyyy-MM-dd HH:mm:ss"); both now when none is stored. */
    public synchronized List<String> getGlucoseDateRange() {
        // Covers every device and sensor, looking only at glucose types 7 and 8.
        try (Cursor c = db().rawQuery("SELECT MIN(device_time_l), MAX(device_time_l) FROM history WHERE event_type IN " + GLUCOSE_TYPES, null)) {
            long now = System.currentTimeMillis();
            // With no glucose rows both ends fall back to the same "now", and both are formatted
            // in the default zone.
            long first = c.moveToFirst() && !c.isNull(0) ? c.getLong(0) : now;
            long last = c.moveToFirst() && !c.isNull(1) ? c.getLong(1) : now;
            return Arrays.asList(DateUtils.dateToString(new Date(first), DateUtils.DateFormat.ALL_TIME),
                    DateUtils.dateToString(new Date(last), DateUtils.DateFormat.ALL_TIME));
        }
    }

    /**
     * Returns a formatter in zone tzId, or in the JVM default zone when tzId is null or not a
     * known ID.
     */
    private static SimpleDateFormat format(String tzId) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        // TimeZone.getTimeZone falls back to GMT for an unknown ID; checking the available IDs
        // first means an unknown ID uses the default zone instead.
        if (tzId != null && Arrays.asList(TimeZone.getAvailableIDs()).contains(tzId)) {
            f.setTimeZone(TimeZone.getTimeZone(tzId));
        }
        return f;
    }

    /**
     * Records from start to end (both included), oldest first, by kind; times in zone tzId (the
     * default zone when null).
     */
    public synchronized HistoryEntity queryGlucoseData(String tzId, Date startDate, Date endDate) {
        HistoryEntity result = new HistoryEntity();
        SimpleDateFormat f = format(tzId);
        // BETWEEN includes both ends; the bounds are epoch milliseconds and the query covers all
        // devices.
        try (Cursor c = db().rawQuery("SELECT * FROM history WHERE device_time_l BETWEEN ? AND ? ORDER BY device_time_l",
                new String[]{String.valueOf(startDate.getTime()), String.valueOf(endDate.getTime())})) {
            while (c.moveToNext()) {
                CgmsHistoryEntity h = history(c);
                GlucoseEntity g = new GlucoseEntity();
                g.deviceTime = f.format(new Date(h.deviceTimeL));
                // The float becomes text through String.valueOf, so 5.6f becomes "5.6".
                g.glucose = String.valueOf(h.eventValue);
                g.deviceSn = h.deviceSn;
                // Here sensorId is built from serial and sensor index, for example "ABC-3".
                g.sensorId = h.deviceSn + "-" + h.sensorIndex;
                // Types 7 and 8 are the glucose types; any type not listed here goes into no list.
                if (h.eventType == 7 || h.eventType == 8) result.listGlucose.add(g);
                else if (h.eventType == EVENT_WARM_UP) result.listStartUp.add(g);
                else if (h.eventType == EVENT_ABNORMAL) result.listError.add(g);
                else if (h.eventType == EVENT_EXPIRED) result.listExpired.add(g);
                else if (h.eventType == EVENT_CALIBRATION) result.listCalibration.add(g);
            }
        }
        return result;
    }

    /**
     * Raw records whose time falls in the span, oldest first, with time shown in zone tzId and
     * sensor_id copied as stored.
     */
    public synchronized List<EngineeringDataEntity> queryFullHistoryData(String tzId, Date startDate, Date endDate) {
        List<EngineeringDataEntity> list = new ArrayList<>();
        SimpleDateFormat f = format(tzId);
        try (Cursor c = db().rawQuery("SELECT * FROM raw_history WHERE device_time_l BETWEEN ? AND ? ORDER BY device_time_l",
                new String[]{String.valueOf(startDate.getTime()), String.valueOf(endDate.getTime())})) {
            while (c.moveToNext()) {
                EngineeringDataEntity e = new EngineeringDataEntity();
                e.deviceTime = f.format(new Date(c.getLong(c.getColumnIndexOrThrow("device_time_l"))));
                e.deviceSn = c.getString(c.getColumnIndexOrThrow("device_sn"));
                e.data = c.getString(c.getColumnIndexOrThrow("data"));
                e.sensorId = c.getString(c.getColumnIndexOrThrow("sensor_id"));
                list.add(e);
            }
        }
        return list;
    }

    /** Raw records not uploaded yet. */
    public synchronized List<GlucoseEntity> getRawHistoryList() {
        List<GlucoseEntity> list = new ArrayList<>();
        // Only rows still pending, oldest first; device_time is the stored text, not reformatted.
        try (Cursor c = db().rawQuery("SELECT * FROM raw_history WHERE uploaded = 0 ORDER BY device_time_l", null)) {
            while (c.moveToNext()) {
                GlucoseEntity g = new GlucoseEntity();
                g.deviceTime = c.getString(c.getColumnIndexOrThrow("device_time"));
                g.deviceSn = c.getString(c.getColumnIndexOrThrow("device_sn"));
                g.data = c.getString(c.getColumnIndexOrThrow("data"));
                g.sensorId = c.getString(c.getColumnIndexOrThrow("sensor_id"));
                list.add(g);
            }
        }
        return list;
    }

    /** Marks these raw records uploaded. */
    public synchronized void updateGlucoseData(List<GlucoseEntity> list) {
        // Each update is its own statement, with no shared transaction, and it matches rows by
        // serial, stored time text and data together.
        for (GlucoseEntity g : list) {
            ContentValues v = new ContentValues();
            v.put("uploaded", 1);
            db().update("raw_history", v, "device_sn = ? AND device_time = ? AND data = ?",
                    new String[]{g.deviceSn, g.deviceTime, g.data});
        }
    }
}
