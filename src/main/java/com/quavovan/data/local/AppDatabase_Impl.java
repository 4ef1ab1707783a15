/*
 * Backs a Room database of ten tables. It creates, drops, validates and empties the schema,
 * registers the tables for change tracking, and hands out one lazily built DAO per table family.
 * createOpenHelper wraps a RoomOpenHelper delegate. The delegate builds the tables when a file is
 * first created, checks every table against the expected layout whenever Room asks, and records
 * the open database before any user callbacks run. createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables each list the same ten table
 * names. A table added to one of them has to be added to all of them.
 */
package com.quavovan.data.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.quavovan.data.local.dao.ActivityRecordDao;
import com.quavovan.data.local.dao.ActivityRecordDao_Impl;
import com.quavovan.data.local.dao.AlarmSettingsDao;
import com.quavovan.data.local.dao.AlarmSettingsDao_Impl;
import com.quavovan.data.local.dao.ChatMessageDao;
import com.quavovan.data.local.dao.ChatMessageDao_Impl;
import com.quavovan.data.local.dao.GadgetDao;
import com.quavovan.data.local.dao.GadgetDao_Impl;
import com.quavovan.data.local.dao.GlucoseDao;
import com.quavovan.data.local.dao.GlucoseDao_Impl;
import com.quavovan.data.local.dao.LogDao;
import com.quavovan.data.local.dao.LogDao_Impl;
import com.quavovan.data.local.dao.NotificationDao;
import com.quavovan.data.local.dao.NotificationDao_Impl;
import com.quavovan.data.local.dao.RecordIntakeDao;
import com.quavovan.data.local.dao.RecordIntakeDao_Impl;
import com.quavovan.data.local.dao.TriggeredAlarmDao;
import com.quavovan.data.local.dao.TriggeredAlarmDao_Impl;
import com.quavovan.data.local.dao.UserDao;
import com.quavovan.data.local.dao.UserDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // This field and the nine below each start null and are assigned once under this instance's
  // lock. Being volatile, a thread that reads a non-null value without locking still sees a fully
  // constructed DAO.
  private volatile UserDao _userDao;

  private volatile GlucoseDao _glucoseDao;

  private volatile ActivityRecordDao _activityRecordDao;

  private volatile RecordIntakeDao _intakeRecordDao;

  private volatile ChatMessageDao _chatMessageDao;

  private volatile GadgetDao _gadgetDao;

  private volatile AlarmSettingsDao _alarmSettingsDao;

  private volatile TriggeredAlarmDao _triggeredAlarmDao;

  private volatile LogDao _logDao;

  private volatile NotificationDao _notificationDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 29 passed to the delegate is the schema version, which RoomOpenHelper compares with the
    // file's stored version to decide whether to create, migrate or simply open. The two hash
    // strings that close the delegate are what it compares with the row stored in
    // room_master_table to confirm the file matches this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(29) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // id is declared last but is the AUTOINCREMENT primary key, so SQLite never hands a
        // deleted row's id to a new row. Column order in this statement does not affect
        // validation, because the expected layout is matched by column name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`phoneNumber` INTEGER NOT NULL, `name` TEXT NOT NULL, `avatar_url` TEXT, `gender` TEXT, `age` INTEGER, `height` INTEGER, `weight` INTEGER, `birthdate` TEXT, `created_at` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Unique phoneNumber means a second user row with a number that is already stored violates
        // the constraint. The inserting DAO's conflict strategy decides whether that fails, is
        // ignored or replaces the old row.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_phoneNumber` ON `user` (`phoneNumber`)");
        // Only user_id, measurement_type, measurement_time, created_at and is_synced are required.
        // The device and reading columns may all be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `glucose` (`user_id` INTEGER NOT NULL, `device_time` TEXT, `device_time_millis` INTEGER, `data` TEXT, `glucose` TEXT, `device_sn` TEXT, `sensor_id` TEXT, `measurement_type` TEXT NOT NULL, `measurement_time` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `is_synced` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // SQLite treats NULLs as distinct in a unique index. Two rows with device_time T,
        // device_sn "A" and user 1 collide, but two rows with a null device_time and the same sn
        // and user do not.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_glucose_device_time_device_sn_user_id` ON `glucose` (`device_time`, `device_sn`, `user_id`)");
        // user_id is nullable here, so activity rows can exist without an owner, and the table has
        // no index beyond its key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `activity_records` (`user_id` INTEGER, `timestamp` INTEGER NOT NULL, `stepCount` INTEGER, `distance` REAL, `calories` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `record_intake` (`intake_time` TEXT NOT NULL, `intake_type` TEXT NOT NULL, `is_synced` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // As in activity_records, user_id may be null here. owner, text, date and timestamp are
        // required on every message.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chat_messages` (`user_id` INTEGER, `date` TEXT NOT NULL, `owner` TEXT NOT NULL, `text` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `gadgets` (`user_id` INTEGER NOT NULL, `serialNumber` TEXT NOT NULL, `title` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The pair is unique, not the serial alone. Serial "X" can be stored once for user 1 and
        // once for user 2, but a second "X" for user 1 violates the index.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_gadgets_serialNumber_user_id` ON `gadgets` (`serialNumber`, `user_id`)");
        // Keyed by user_id with no separate id and no AUTOINCREMENT, so there is at most one
        // settings row per user and the caller supplies the key. Thresholds are REAL, the enabled
        // flags are INTEGER, and the repeat settings are TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `alarm_settings` (`user_id` INTEGER NOT NULL, `lowGlucoseThreshold` REAL NOT NULL, `highGlucoseThreshold` REAL NOT NULL, `urgentLowThreshold` REAL NOT NULL, `risingFastThreshold` REAL NOT NULL, `fallingFastThreshold` REAL NOT NULL, `signalLostThreshold` INTEGER NOT NULL, `lowGlucoseEnabled` INTEGER NOT NULL, `highGlucoseEnabled` INTEGER NOT NULL, `urgentLowEnabled` INTEGER NOT NULL, `risingFastEnabled` INTEGER NOT NULL, `fallingFastEnabled` INTEGER NOT NULL, `transitionSignalLostEnabled` INTEGER NOT NULL, `soundEnabledGeneral` INTEGER NOT NULL, `vibrationEnabledGeneral` INTEGER NOT NULL, `soundEnabledUrgent` INTEGER NOT NULL, `vibrationEnabledUrgent` INTEGER NOT NULL, `soundEnabledSystem` INTEGER NOT NULL, `vibrationEnabledSystem` INTEGER NOT NULL, `notificationEnabled` INTEGER NOT NULL, `generalGlucoseRepeat` TEXT NOT NULL, `urgentLowRepeat` TEXT NOT NULL, `signalLostRepeat` TEXT NOT NULL, `notifyOthersEnabled` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, PRIMARY KEY(`user_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `triggered_alarms` (`type` TEXT NOT NULL, `glucoseLevel` REAL, `timestamp` INTEGER NOT NULL, `nextAlertTime` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The unique index on type keeps at most one triggered-alarm row per type, whatever its
        // timestamp.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_triggered_alarms_type` ON `triggered_alarms` (`type`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `logs` (`log` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`user_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `type` TEXT NOT NULL, `isSeen` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Room's bookkeeping table. INSERT OR REPLACE always writes the same fixed id, so
        // recreating the tables overwrites the single identity row instead of adding another.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ad907ece4532c2269826e9f74e5e92e5')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Tables are dropped in creation order. Nothing here declares a foreign key, so the order
        // does not matter. RoomOpenHelper calls this on a destructive rebuild and then recreates
        // the tables through createAllTables.
        db.execSQL("DROP TABLE IF EXISTS `user`");
        db.execSQL("DROP TABLE IF EXISTS `glucose`");
        db.execSQL("DROP TABLE IF EXISTS `activity_records`");
        db.execSQL("DROP TABLE IF EXISTS `record_intake`");
        db.execSQL("DROP TABLE IF EXISTS `chat_messages`");
        db.execSQL("DROP TABLE IF EXISTS `gadgets`");
        db.execSQL("DROP TABLE IF EXISTS `alarm_settings`");
        db.execSQL("DROP TABLE IF EXISTS `triggered_alarms`");
        db.execSQL("DROP TABLE IF EXISTS `logs`");
        db.execSQL("DROP TABLE IF EXISTS `notifications`");
        // Reads the callback list into a local once. The null check covers a database built
        // without any callbacks.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Listeners are told only after all ten tables are gone, so they see an empty schema.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs only for a newly created file, after createAllTables, so callbacks here can write
        // into existing tables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stores the open database and starts invalidation tracking before user callbacks run, so
        // queries or observers started from onOpen find both in place.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes any FTS sync triggers before migrations run. The shadow-table map in
        // createInvalidationTracker is empty, so no FTS tables are declared.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Each table is checked the same way. An expected TableInfo is built from columns, foreign
        // keys and indices, the live table is read with TableInfo.read, and the first one that is
        // not equal returns an invalid result. That result names the entity class and prints both
        // layouts. A Column's arguments are the name, the SQL type, whether it is NOT NULL, its
        // position in the primary key (0 means not in the key) and its default value. For example,
        // avatar_url is Column(TEXT, false, 0, null); a file with avatar_url NOT NULL would fail
        // here. The map's initial capacity, 10, equals the table's column count.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(10);
        _columnsUser.put("phoneNumber", new TableInfo.Column("phoneNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("avatar_url", new TableInfo.Column("avatar_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("age", new TableInfo.Column("age", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("height", new TableInfo.Column("height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("weight", new TableInfo.Column("weight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("birthdate", new TableInfo.Column("birthdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Primary-key position 1 makes id the table's only key column. A file whose key differs
        // fails the comparison.
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Expects no foreign keys on user.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(1);
        // An index is matched by name, uniqueness, columns and sort order. A file holding the same
        // columns under another index name does not match.
        _indicesUser.add(new TableInfo.Index("index_user_phoneNumber", true, Arrays.asList("phoneNumber"), Arrays.asList("ASC")));
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(db, "user");
        // Returns on the first mismatch, so tables checked later are not reported until this one
        // matches.
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.quavovan.data.local.entity.UserEntity).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Twelve columns. user_id, measurement_type, measurement_time, created_at, is_synced and
        // id are NOT NULL; every other column is nullable.
        final HashMap<String, TableInfo.Column> _columnsGlucose = new HashMap<String, TableInfo.Column>(12);
        _columnsGlucose.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlucose.put("device_time", new TableInfo.Column("device_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlucose.put("device_time_millis", new TableInfo.Column("device_time_millis", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlucose.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlucose.put("glucose", new TableInfo.Column("glucose", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlucose.put("device_sn", new TableInfo.Column("device_sn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlucose.put("sensor_id", new TableInfo.Column("sensor_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlucose.put("measurement_type", new TableInfo.Column("measurement_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlucose.put("measurement_time", new TableInfo.Column("measurement_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlucose.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlucose.put("is_synced", new TableInfo.Column("is_synced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlucose.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGlucose = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGlucose = new HashSet<TableInfo.Index>(1);
        // Column order matters in the index: device_time, device_sn, user_id, each ascending.
        _indicesGlucose.add(new TableInfo.Index("index_glucose_device_time_device_sn_user_id", true, Arrays.asList("device_time", "device_sn", "user_id"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoGlucose = new TableInfo("glucose", _columnsGlucose, _foreignKeysGlucose, _indicesGlucose);
        final TableInfo _existingGlucose = TableInfo.read(db, "glucose");
        if (!_infoGlucose.equals(_existingGlucose)) {
          return new RoomOpenHelper.ValidationResult(false, "glucose(com.quavovan.data.local.entity.GlucoseEntity).\n"
                  + " Expected:\n" + _infoGlucose + "\n"
                  + " Found:\n" + _existingGlucose);
        }
        // The expected user_id here is nullable. If the live table had user_id NOT NULL,
        // validation would fail.
        final HashMap<String, TableInfo.Column> _columnsActivityRecords = new HashMap<String, TableInfo.Column>(6);
        _columnsActivityRecords.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityRecords.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityRecords.put("stepCount", new TableInfo.Column("stepCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityRecords.put("distance", new TableInfo.Column("distance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityRecords.put("calories", new TableInfo.Column("calories", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityRecords.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivityRecords = new HashSet<TableInfo.ForeignKey>(0);
        // Expects no indices on activity_records.
        final HashSet<TableInfo.Index> _indicesActivityRecords = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivityRecords = new TableInfo("activity_records", _columnsActivityRecords, _foreignKeysActivityRecords, _indicesActivityRecords);
        final TableInfo _existingActivityRecords = TableInfo.read(db, "activity_records");
        if (!_infoActivityRecords.equals(_existingActivityRecords)) {
          return new RoomOpenHelper.ValidationResult(false, "activity_records(com.quavovan.data.local.entity.ActivityRecordEntity).\n"
                  + " Expected:\n" + _infoActivityRecords + "\n"
                  + " Found:\n" + _existingActivityRecords);
        }
        // Every column of record_intake is NOT NULL, including user_id.
        final HashMap<String, TableInfo.Column> _columnsRecordIntake = new HashMap<String, TableInfo.Column>(5);
        _columnsRecordIntake.put("intake_time", new TableInfo.Column("intake_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordIntake.put("intake_type", new TableInfo.Column("intake_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordIntake.put("is_synced", new TableInfo.Column("is_synced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordIntake.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordIntake.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecordIntake = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecordIntake = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecordIntake = new TableInfo("record_intake", _columnsRecordIntake, _foreignKeysRecordIntake, _indicesRecordIntake);
        final TableInfo _existingRecordIntake = TableInfo.read(db, "record_intake");
        if (!_infoRecordIntake.equals(_existingRecordIntake)) {
          return new RoomOpenHelper.ValidationResult(false, "record_intake(com.quavovan.data.local.entity.RecordIntakeEntity).\n"
                  + " Expected:\n" + _infoRecordIntake + "\n"
                  + " Found:\n" + _existingRecordIntake);
        }
        // Like activity_records, chat_messages expects a nullable user_id.
        final HashMap<String, TableInfo.Column> _columnsChatMessages = new HashMap<String, TableInfo.Column>(6);
        _columnsChatMessages.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessages.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessages.put("owner", new TableInfo.Column("owner", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessages.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessages.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatMessages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatMessages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatMessages = new TableInfo("chat_messages", _columnsChatMessages, _foreignKeysChatMessages, _indicesChatMessages);
        final TableInfo _existingChatMessages = TableInfo.read(db, "chat_messages");
        if (!_infoChatMessages.equals(_existingChatMessages)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_messages(com.quavovan.data.local.entity.ChatMessageEntity).\n"
                  + " Expected:\n" + _infoChatMessages + "\n"
                  + " Found:\n" + _existingChatMessages);
        }
        // Four columns, all NOT NULL, with the composite unique index on serialNumber and user_id
        // declared below.
        final HashMap<String, TableInfo.Column> _columnsGadgets = new HashMap<String, TableInfo.Column>(4);
        _columnsGadgets.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGadgets.put("serialNumber", new TableInfo.Column("serialNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGadgets.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGadgets.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGadgets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGadgets = new HashSet<TableInfo.Index>(1);
        _indicesGadgets.add(new TableInfo.Index("index_gadgets_serialNumber_user_id", true, Arrays.asList("serialNumber", "user_id"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoGadgets = new TableInfo("gadgets", _columnsGadgets, _foreignKeysGadgets, _indicesGadgets);
        final TableInfo _existingGadgets = TableInfo.read(db, "gadgets");
        if (!_infoGadgets.equals(_existingGadgets)) {
          return new RoomOpenHelper.ValidationResult(false, "gadgets(com.quavovan.data.local.entity.GadgetEntity).\n"
                  + " Expected:\n" + _infoGadgets + "\n"
                  + " Found:\n" + _existingGadgets);
        }
        // Twenty-five columns, all NOT NULL. The key is user_id at primary-key position 1, and no
        // id column exists.
        final HashMap<String, TableInfo.Column> _columnsAlarmSettings = new HashMap<String, TableInfo.Column>(25);
        // Here user_id carries primary-key position 1, unlike the other tables, where it is 0 and
        // id is the key.
        _columnsAlarmSettings.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmSettings.put("lowGlucoseThreshold", new TableInfo.Column("lowGlucoseThreshold", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmSettings.put("highGlucoseThreshold", new TableInfo.Column("highGlucoseThreshold", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmSettings.put("urgentLowThreshold", new TableInfo.Column("urgentLowThreshold", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmSettings.put("risingFastThreshold", new TableInfo.Column("risingFastThreshold", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmSettings.put("fallingFastThreshold", new TableInfo.Column("fallingFastThreshold", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmSettings.put("signalLostThreshold", new TableInfo.Column("signalLostThreshold", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmSettings.put("lowGlucoseEnabled", new TableInfo.Column("lowGlucoseEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmSettings.put("highGlucoseEnabled", new TableInfo.Column("highGlucoseEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmSettings.put("urgentLowEnabled", new TableInfo.Column("urgentLowEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmSettings.put("risingFastEnabled", new TableInfo.Column("risingFastEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmSettings.put("fallingFastEnabled", new TableInfo.Column("fallingFastEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmSettings.put("transitionSignalLostEnabled", new TableInfo.Column("transitionSignalLostEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmSettings.put("soundEnabledGeneral", new TableInfo.Column("soundEnabledGeneral", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmSettings.put("vibrationEnabledGeneral", new TableInfo.Column("vibrationEnabledGeneral", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmSettings.put("soundEnabledUrgent", new TableInfo.Column("soundEnabledUrgent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmSettings.put("vibrationEnabledUrgent", new TableInfo.Column("vibrationEnabledUrgent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmSettings.put("soundEnabledSystem", new TableInfo.Column("soundEnabledSystem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmSettings.put("vibrationEnabledSystem", new TableInfo.Column("vibrationEnabledSystem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmSettings.put("notificationEnabled", new TableInfo.Column("notificationEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmSettings.put("generalGlucoseRepeat", new TableInfo.Column("generalGlucoseRepeat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmSettings.put("urgentLowRepeat", new TableInfo.Column("urgentLowRepeat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmSettings.put("signalLostRepeat", new TableInfo.Column("signalLostRepeat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmSettings.put("notifyOthersEnabled", new TableInfo.Column("notifyOthersEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmSettings.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlarmSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlarmSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlarmSettings = new TableInfo("alarm_settings", _columnsAlarmSettings, _foreignKeysAlarmSettings, _indicesAlarmSettings);
        final TableInfo _existingAlarmSettings = TableInfo.read(db, "alarm_settings");
        if (!_infoAlarmSettings.equals(_existingAlarmSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "alarm_settings(com.quavovan.data.local.entity.AlarmSettings).\n"
                  + " Expected:\n" + _infoAlarmSettings + "\n"
                  + " Found:\n" + _existingAlarmSettings);
        }
        // glucoseLevel is the only nullable column of triggered_alarms.
        final HashMap<String, TableInfo.Column> _columnsTriggeredAlarms = new HashMap<String, TableInfo.Column>(5);
        _columnsTriggeredAlarms.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTriggeredAlarms.put("glucoseLevel", new TableInfo.Column("glucoseLevel", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTriggeredAlarms.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTriggeredAlarms.put("nextAlertTime", new TableInfo.Column("nextAlertTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTriggeredAlarms.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTriggeredAlarms = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTriggeredAlarms = new HashSet<TableInfo.Index>(1);
        // Matches the unique index on type created in createAllTables.
        _indicesTriggeredAlarms.add(new TableInfo.Index("index_triggered_alarms_type", true, Arrays.asList("type"), Arrays.asList("ASC")));
        final TableInfo _infoTriggeredAlarms = new TableInfo("triggered_alarms", _columnsTriggeredAlarms, _foreignKeysTriggeredAlarms, _indicesTriggeredAlarms);
        final TableInfo _existingTriggeredAlarms = TableInfo.read(db, "triggered_alarms");
        if (!_infoTriggeredAlarms.equals(_existingTriggeredAlarms)) {
          return new RoomOpenHelper.ValidationResult(false, "triggered_alarms(com.quavovan.data.local.entity.TriggeredAlarm).\n"
                  + " Expected:\n" + _infoTriggeredAlarms + "\n"
                  + " Found:\n" + _existingTriggeredAlarms);
        }
        // Two columns: the required log text and its autoincrement id.
        final HashMap<String, TableInfo.Column> _columnsLogs = new HashMap<String, TableInfo.Column>(2);
        _columnsLogs.put("log", new TableInfo.Column("log", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogs.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLogs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLogs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLogs = new TableInfo("logs", _columnsLogs, _foreignKeysLogs, _indicesLogs);
        final TableInfo _existingLogs = TableInfo.read(db, "logs");
        if (!_infoLogs.equals(_existingLogs)) {
          return new RoomOpenHelper.ValidationResult(false, "logs(com.quavovan.data.local.entity.LogEntity).\n"
                  + " Expected:\n" + _infoLogs + "\n"
                  + " Found:\n" + _existingLogs);
        }
        // Seven columns, all NOT NULL. isSeen is stored as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsNotifications = new HashMap<String, TableInfo.Column>(7);
        _columnsNotifications.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("isSeen", new TableInfo.Column("isSeen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotifications = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotifications = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotifications = new TableInfo("notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
        final TableInfo _existingNotifications = TableInfo.read(db, "notifications");
        if (!_infoNotifications.equals(_existingNotifications)) {
          return new RoomOpenHelper.ValidationResult(false, "notifications(com.quavovan.data.local.entity.NotificationEntity).\n"
                  + " Expected:\n" + _infoNotifications + "\n"
                  + " Found:\n" + _existingNotifications);
        }
        // Reached only when all ten tables matched their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ad907ece4532c2269826e9f74e5e92e5", "79dbe4e5ba3dbb0791e8630a926b91dd");
    // Passes the configured file name and the delegate callback. A null name gives an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the database configuration, so the SQLite implementation is chosen by
    // whoever builds the database.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema declares no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers are notified only for tables named here. A query on a table missing from this list
    // would never be refreshed by writes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user","glucose","activity_records","record_intake","chat_messages","gadgets","alarm_settings","triggered_alarms","logs","notifications");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the database was built to allow main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The ten deletes commit together. If one throws, setTransactionSuccessful is skipped and
      // endTransaction rolls all of them back.
      super.beginTransaction();
      // No table declares a foreign key, so the delete order is free. AUTOINCREMENT counters are
      // kept, so ids keep growing after a clear.
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `glucose`");
      _db.execSQL("DELETE FROM `activity_records`");
      _db.execSQL("DELETE FROM `record_intake`");
      _db.execSQL("DELETE FROM `chat_messages`");
      _db.execSQL("DELETE FROM `gadgets`");
      _db.execSQL("DELETE FROM `alarm_settings`");
      _db.execSQL("DELETE FROM `triggered_alarms`");
      _db.execSQL("DELETE FROM `logs`");
      _db.execSQL("DELETE FROM `notifications`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete threw, so the transaction is always closed.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main file, so the following VACUUM
      // works on the whole database. The cursor is closed straight away.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. When this method runs within an outer
      // transaction, the file is cleared but not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs, and Room reads
    // the map when the database is initialised.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GlucoseDao.class, GlucoseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActivityRecordDao.class, ActivityRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecordIntakeDao.class, RecordIntakeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatMessageDao.class, ChatMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GadgetDao.class, GadgetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AlarmSettingsDao.class, AlarmSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TriggeredAlarmDao.class, TriggeredAlarmDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LogDao.class, LogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so this set is always empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so this list is always empty whatever specs are passed in.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // The unlocked read returns an existing DAO without locking. The re-check under the lock makes
  // two racing first calls build just one UserDao_Impl. The lock is this database object, shared
  // by every DAO getter.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // One GlucoseDao_Impl per database, built on first call under the same lock as userDao.
  @Override
  public GlucoseDao glucoseDao() {
    if (_glucoseDao != null) {
      return _glucoseDao;
    } else {
      synchronized(this) {
        if(_glucoseDao == null) {
          _glucoseDao = new GlucoseDao_Impl(this);
        }
        return _glucoseDao;
      }
    }
  }

  // Same one-time creation as userDao, returning a single ActivityRecordDao_Impl.
  @Override
  public ActivityRecordDao activityRecordDao() {
    if (_activityRecordDao != null) {
      return _activityRecordDao;
    } else {
      synchronized(this) {
        if(_activityRecordDao == null) {
          _activityRecordDao = new ActivityRecordDao_Impl(this);
        }
        return _activityRecordDao;
      }
    }
  }

  // Backs the RecordIntakeDao through the _intakeRecordDao field, created once under the shared
  // lock.
  @Override
  public RecordIntakeDao intakeRecordDao() {
    if (_intakeRecordDao != null) {
      return _intakeRecordDao;
    } else {
      synchronized(this) {
        if(_intakeRecordDao == null) {
          _intakeRecordDao = new RecordIntakeDao_Impl(this);
        }
        return _intakeRecordDao;
      }
    }
  }

  // One ChatMessageDao_Impl per database, built on the first call.
  @Override
  public ChatMessageDao chatMessageDao() {
    if (_chatMessageDao != null) {
      return _chatMessageDao;
    } else {
      synchronized(this) {
        if(_chatMessageDao == null) {
          _chatMessageDao = new ChatMessageDao_Impl(this);
        }
        return _chatMessageDao;
      }
    }
  }

  // Same double-checked creation as userDao, for the gadgets DAO.
  @Override
  public GadgetDao gadgetDao() {
    if (_gadgetDao != null) {
      return _gadgetDao;
    } else {
      synchronized(this) {
        if(_gadgetDao == null) {
          _gadgetDao = new GadgetDao_Impl(this);
        }
        return _gadgetDao;
      }
    }
  }

  // One AlarmSettingsDao_Impl per database, created on the first call under the shared lock.
  @Override
  public AlarmSettingsDao alarmSettingsDao() {
    if (_alarmSettingsDao != null) {
      return _alarmSettingsDao;
    } else {
      synchronized(this) {
        if(_alarmSettingsDao == null) {
          _alarmSettingsDao = new AlarmSettingsDao_Impl(this);
        }
        return _alarmSettingsDao;
      }
    }
  }

  // The same once-only creation as userDao, for TriggeredAlarmDao_Impl.
  @Override
  public TriggeredAlarmDao triggeredAlarmDao() {
    if (_triggeredAlarmDao != null) {
      return _triggeredAlarmDao;
    } else {
      synchronized(this) {
        if(_triggeredAlarmDao == null) {
          _triggeredAlarmDao = new TriggeredAlarmDao_Impl(this);
        }
        return _triggeredAlarmDao;
      }
    }
  }

  // One LogDao_Impl per database, built lazily with the same re-check under the lock.
  @Override
  public LogDao logDao() {
    if (_logDao != null) {
      return _logDao;
    } else {
      synchronized(this) {
        if(_logDao == null) {
          _logDao = new LogDao_Impl(this);
        }
        return _logDao;
      }
    }
  }

  // Same pattern as the other getters. Every later call returns the first NotificationDao_Impl
  // built.
  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }
}
