/*
 * Stores and reads one alarm settings row per user in the alarm_settings table through Room,
 * wrapping each database call in a Sentry child span when a parent span is active. saveSettings
 * writes a whole AlarmSettings with an INSERT OR REPLACE adapter. updateSettings patches chosen
 * columns through one shared UPDATE statement, where a null argument keeps the stored value.
 * getSettings reads the row once, and getSettingsAsFlow runs the same SELECT again whenever the
 * table changes. All four paths use the same column encodings: booleans as 0/1 integers,
 * thresholds as REAL or INTEGER, and repeat intervals as enum-name strings through the two private
 * converters at the end.
 */
package com.quavovan.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quavovan.data.local.entity.AlarmSettings;
import com.quavovan.data.local.entity.AlertRepeatInterval;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements AlarmSettingsDao over the single RoomDatabase passed to the constructor. The
 * insertion adapter and the shared update statement are built once and reused by every call on
 * this instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AlarmSettingsDao_Impl implements AlarmSettingsDao {
  // Every transaction, query and flow invalidation goes through this database, so all methods see
  // the same tables and the same transaction state.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE SQL and its bind logic, so saveSettings only has to hand it an
  // entity.
  private final EntityInsertionAdapter<AlarmSettings> __insertionAdapterOfAlarmSettings;

  // Wraps the partial-update SQL. Each use must pair acquire() with release() so the compiled
  // statement can be reused by later updateSettings calls.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSettings;

  // Only wires the adapter and shared statement to the database. The SQL text is handed over
  // through createQuery for those objects to compile when they are first used, so building this
  // DAO does not touch the database.
  public AlarmSettingsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlarmSettings = new EntityInsertionAdapter<AlarmSettings>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Names 25 columns, and the placeholders are numbered in the same order in bind below.
        // With OR REPLACE, a new row that clashes with an existing row on a unique or primary-key
        // constraint deletes the old row and inserts the new one, so saving the same key twice
        // leaves one row rather than failing.
        return "INSERT OR REPLACE INTO `alarm_settings` (`user_id`,`lowGlucoseThreshold`,`highGlucoseThreshold`,`urgentLowThreshold`,`risingFastThreshold`,`fallingFastThreshold`,`signalLostThreshold`,`lowGlucoseEnabled`,`highGlucoseEnabled`,`urgentLowEnabled`,`risingFastEnabled`,`fallingFastEnabled`,`transitionSignalLostEnabled`,`soundEnabledGeneral`,`vibrationEnabledGeneral`,`soundEnabledUrgent`,`vibrationEnabledUrgent`,`soundEnabledSystem`,`vibrationEnabledSystem`,`notificationEnabled`,`generalGlucoseRepeat`,`urgentLowRepeat`,`signalLostRepeat`,`notifyOthersEnabled`,`isSync`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 25 from the entity in column-list order. If either this numbering
      // or the column list in createQuery is reordered alone, values land silently in the wrong
      // columns.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AlarmSettings entity) {
        // The user id is bound as an integer. updateSettings and both readers match rows by this
        // column.
        statement.bindLong(1, entity.getUserId());
        // Float thresholds are widened to double for SQLite REAL and later read back with
        // getFloat. A float such as 70.5f survives the float to double to float round trip
        // unchanged.
        statement.bindDouble(2, entity.getLowGlucoseThreshold());
        statement.bindDouble(3, entity.getHighGlucoseThreshold());
        statement.bindDouble(4, entity.getUrgentLowThreshold());
        statement.bindDouble(5, entity.getRisingFastThreshold());
        statement.bindDouble(6, entity.getFallingFastThreshold());
        // signalLostThreshold is an int, so it is stored as INTEGER and read back with getInt.
        statement.bindLong(7, entity.getSignalLostThreshold());
        // SQLite has no boolean type, so each flag is stored as 1 or 0. The readers turn any
        // nonzero value back into true.
        final int _tmp = entity.getLowGlucoseEnabled() ? 1 : 0;
        statement.bindLong(8, _tmp);
        final int _tmp_1 = entity.getHighGlucoseEnabled() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        final int _tmp_2 = entity.getUrgentLowEnabled() ? 1 : 0;
        statement.bindLong(10, _tmp_2);
        final int _tmp_3 = entity.getRisingFastEnabled() ? 1 : 0;
        statement.bindLong(11, _tmp_3);
        final int _tmp_4 = entity.getFallingFastEnabled() ? 1 : 0;
        statement.bindLong(12, _tmp_4);
        final int _tmp_5 = entity.getTransitionSignalLostEnabled() ? 1 : 0;
        statement.bindLong(13, _tmp_5);
        final int _tmp_6 = entity.getSoundEnabledGeneral() ? 1 : 0;
        statement.bindLong(14, _tmp_6);
        final int _tmp_7 = entity.getVibrationEnabledGeneral() ? 1 : 0;
        statement.bindLong(15, _tmp_7);
        final int _tmp_8 = entity.getSoundEnabledUrgent() ? 1 : 0;
        statement.bindLong(16, _tmp_8);
        final int _tmp_9 = entity.getVibrationEnabledUrgent() ? 1 : 0;
        statement.bindLong(17, _tmp_9);
        final int _tmp_10 = entity.getSoundEnabledSystem() ? 1 : 0;
        statement.bindLong(18, _tmp_10);
        final int _tmp_11 = entity.getVibrationEnabledSystem() ? 1 : 0;
        statement.bindLong(19, _tmp_11);
        final int _tmp_12 = entity.getNotificationEnabled() ? 1 : 0;
        statement.bindLong(20, _tmp_12);
        // Repeat intervals are stored as their constant names, for example FIFTEEN_MINUTES becomes
        // the text "FIFTEEN_MINUTES". The converter throws for any constant it does not list,
        // which aborts the save before anything is inserted.
        statement.bindString(21, __AlertRepeatInterval_enumToString(entity.getGeneralGlucoseRepeat()));
        statement.bindString(22, __AlertRepeatInterval_enumToString(entity.getUrgentLowRepeat()));
        statement.bindString(23, __AlertRepeatInterval_enumToString(entity.getSignalLostRepeat()));
        final int _tmp_13 = entity.getNotifyOthersEnabled() ? 1 : 0;
        statement.bindLong(24, _tmp_13);
        // The sync flag is the last column and takes placeholder 25, matching the end of the
        // column list.
        final int _tmp_14 = entity.isSync() ? 1 : 0;
        statement.bindLong(25, _tmp_14);
      }
    };
    // A single UPDATE shared by all updateSettings calls. Only its SQL text is defined here; the
    // values are bound on each use.
    this.__preparedStmtOfUpdateSettings = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // COALESCE(?, column) keeps the current column value whenever the bound argument is NULL,
        // so a caller changes only the fields it passes as non-null. For example, passing
        // highGlucoseThreshold = 180 and null for everything else rewrites just that one column.
        // As a result, no column can be set to NULL through this statement. There are 24 value
        // placeholders, and user_id takes the 25th in the WHERE clause.
        final String _query = "\n"
                + "        UPDATE alarm_settings SET\n"
                + "            lowGlucoseThreshold = COALESCE(?, lowGlucoseThreshold),\n"
                + "            highGlucoseThreshold = COALESCE(?, highGlucoseThreshold),\n"
                + "            urgentLowThreshold = COALESCE(?, urgentLowThreshold),\n"
                + "            risingFastThreshold = COALESCE(?, risingFastThreshold),\n"
                + "            fallingFastThreshold = COALESCE(?, fallingFastThreshold),\n"
                + "            signalLostThreshold = COALESCE(?, signalLostThreshold),\n"
                + "            \n"
                + "            lowGlucoseEnabled = COALESCE(?, lowGlucoseEnabled),\n"
                + "            highGlucoseEnabled = COALESCE(?, highGlucoseEnabled),\n"
                + "            urgentLowEnabled = COALESCE(?, urgentLowEnabled),\n"
                + "            risingFastEnabled = COALESCE(?, risingFastEnabled),\n"
                + "            fallingFastEnabled = COALESCE(?, fallingFastEnabled),\n"
                + "            transitionSignalLostEnabled = COALESCE(?, transitionSignalLostEnabled),\n"
                + "            \n"
                + "            soundEnabledGeneral = COALESCE(?, soundEnabledGeneral),\n"
                + "            vibrationEnabledGeneral = COALESCE(?, vibrationEnabledGeneral),\n"
                + "              soundEnabledUrgent = COALESCE(?, soundEnabledUrgent),\n"
                + "            vibrationEnabledUrgent = COALESCE(?, vibrationEnabledUrgent),\n"
                + "              soundEnabledSystem = COALESCE(?, soundEnabledSystem),\n"
                + "            vibrationEnabledSystem = COALESCE(?, vibrationEnabledSystem),\n"
                + "            notificationEnabled = COALESCE(?, notificationEnabled),\n"
                + "            \n"
                + "            generalGlucoseRepeat = COALESCE(?, generalGlucoseRepeat),\n"
                + "            urgentLowRepeat = COALESCE(?, urgentLowRepeat),\n"
                + "            signalLostRepeat = COALESCE(?, signalLostRepeat),\n"
                + "            notifyOthersEnabled = COALESCE(?, notifyOthersEnabled),\n"
                + "            isSync = COALESCE(?, isSync)\n"
                + "        WHERE user_id = ?\n"
                + "    ";
        return _query;
      }
    };
  }

  // Suspending insert-or-replace of a whole settings row. CoroutinesRoom.execute is called with
  // inTransaction set to true, so the callable runs on Room's transaction executor and the
  // coroutine resumes with Unit once it returns or throws.
  @Override
  public Object saveSettings(final AlarmSettings settings,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Tracing is optional. A child span is opened only when Sentry reports a current span, and
        // every later span call is guarded by a null check.
        final ISpan _span = Sentry.getSpan();
        final ISpan _child = _span != null ? _span.startChild("db.sql.room", "com.quavovan.data.local.dao.AlarmSettingsDao") : null;
        // The insert runs inside a transaction. If insert throws, setTransactionSuccessful is
        // skipped, so endTransaction rolls the work back and the span is finished without an OK
        // status.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAlarmSettings.insert(settings);
          __db.setTransactionSuccessful();
          // OK status is recorded only on the success path, after the transaction has been marked
          // successful.
          if (_child != null) { _child.setStatus(SpanStatus.OK); }
          return Unit.INSTANCE;
        } finally {
          // Runs on both success and failure. It commits if the transaction was marked successful
          // and rolls back otherwise, then closes the span.
          __db.endTransaction();
          if (_child != null) { _child.finish(); }
        }
      }
    }, $completion);
  }

  // Partially updates the row for userId. Every boxed argument is optional, and null means leave
  // that column as it is. userId is a primitive and is always required. If no row has that user
  // id, no rows change and nothing is inserted. The affected-row count is discarded, so the caller
  // cannot tell a match from a miss.
  @Override
  public Object updateSettings(final Float lowGlucoseThreshold, final Float highGlucoseThreshold,
      final Float urgentLowThreshold, final Float risingFastThreshold,
      final Float fallingFastThreshold, final Integer signalLostThreshold,
      final Boolean lowGlucoseEnabled, final Boolean highGlucoseEnabled,
      final Boolean urgentLowEnabled, final Boolean risingFastEnabled,
      final Boolean fallingFastEnabled, final Boolean transitionSignalLostEnabled,
      final Boolean soundEnabledGeneral, final Boolean vibrationEnabledGeneral,
      final Boolean soundEnabledUrgent, final Boolean vibrationEnabledUrgent,
      final Boolean soundEnabledSystem, final Boolean vibrationEnabledSystem,
      final Boolean notificationEnabled, final AlertRepeatInterval generalGlucoseRepeat,
      final AlertRepeatInterval urgentLowRepeat, final AlertRepeatInterval signalLostRepeat,
      final Boolean notifyOthersEnabled, final Boolean isSync, final long userId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _span = Sentry.getSpan();
        final ISpan _child = _span != null ? _span.startChild("db.sql.room", "com.quavovan.data.local.dao.AlarmSettingsDao") : null;
        // Takes the shared statement before binding. The outer finally below always hands it back,
        // even if binding or execution fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSettings.acquire();
        // Each index is set explicitly to match the placeholder order in the SQL: 1–6 are
        // thresholds, 7–19 are on/off toggles, 20–22 are repeat intervals, 23 is
        // notifyOthersEnabled, 24 is isSync, and 25 is the user id in WHERE.
        int _argIndex = 1;
        // A null threshold binds SQL NULL, so COALESCE keeps the stored value for this column.
        if (lowGlucoseThreshold == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // The Float is unboxed and widened to double, the same REAL encoding saveSettings uses.
          _stmt.bindDouble(_argIndex, lowGlucoseThreshold);
        }
        _argIndex = 2;
        if (highGlucoseThreshold == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindDouble(_argIndex, highGlucoseThreshold);
        }
        _argIndex = 3;
        if (urgentLowThreshold == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindDouble(_argIndex, urgentLowThreshold);
        }
        _argIndex = 4;
        if (risingFastThreshold == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindDouble(_argIndex, risingFastThreshold);
        }
        _argIndex = 5;
        if (fallingFastThreshold == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindDouble(_argIndex, fallingFastThreshold);
        }
        _argIndex = 6;
        if (signalLostThreshold == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // The Integer is unboxed and widened to long for the INTEGER column.
          _stmt.bindLong(_argIndex, signalLostThreshold);
        }
        _argIndex = 7;
        // A Boolean has three states here: null becomes NULL, which keeps the column, true becomes
        // 1, and false becomes 0. This matches the 0/1 encoding the insertion adapter writes.
        final Integer _tmp = lowGlucoseEnabled == null ? null : (lowGlucoseEnabled ? 1 : 0);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 8;
        final Integer _tmp_1 = highGlucoseEnabled == null ? null : (highGlucoseEnabled ? 1 : 0);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_1);
        }
        _argIndex = 9;
        final Integer _tmp_2 = urgentLowEnabled == null ? null : (urgentLowEnabled ? 1 : 0);
        if (_tmp_2 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_2);
        }
        _argIndex = 10;
        final Integer _tmp_3 = risingFastEnabled == null ? null : (risingFastEnabled ? 1 : 0);
        if (_tmp_3 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_3);
        }
        _argIndex = 11;
        final Integer _tmp_4 = fallingFastEnabled == null ? null : (fallingFastEnabled ? 1 : 0);
        if (_tmp_4 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_4);
        }
        _argIndex = 12;
        final Integer _tmp_5 = transitionSignalLostEnabled == null ? null : (transitionSignalLostEnabled ? 1 : 0);
        if (_tmp_5 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_5);
        }
        _argIndex = 13;
        final Integer _tmp_6 = soundEnabledGeneral == null ? null : (soundEnabledGeneral ? 1 : 0);
        if (_tmp_6 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_6);
        }
        _argIndex = 14;
        final Integer _tmp_7 = vibrationEnabledGeneral == null ? null : (vibrationEnabledGeneral ? 1 : 0);
        if (_tmp_7 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_7);
        }
        _argIndex = 15;
        final Integer _tmp_8 = soundEnabledUrgent == null ? null : (soundEnabledUrgent ? 1 : 0);
        if (_tmp_8 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_8);
        }
        _argIndex = 16;
        final Integer _tmp_9 = vibrationEnabledUrgent == null ? null : (vibrationEnabledUrgent ? 1 : 0);
        if (_tmp_9 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_9);
        }
        _argIndex = 17;
        final Integer _tmp_10 = soundEnabledSystem == null ? null : (soundEnabledSystem ? 1 : 0);
        if (_tmp_10 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_10);
        }
        _argIndex = 18;
        final Integer _tmp_11 = vibrationEnabledSystem == null ? null : (vibrationEnabledSystem ? 1 : 0);
        if (_tmp_11 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_11);
        }
        _argIndex = 19;
        final Integer _tmp_12 = notificationEnabled == null ? null : (notificationEnabled ? 1 : 0);
        if (_tmp_12 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_12);
        }
        _argIndex = 20;
        // A null interval keeps the stored one. Otherwise the constant name is bound, and the
        // converter throws for an unlisted constant before the update runs.
        if (generalGlucoseRepeat == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, __AlertRepeatInterval_enumToString(generalGlucoseRepeat));
        }
        _argIndex = 21;
        if (urgentLowRepeat == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, __AlertRepeatInterval_enumToString(urgentLowRepeat));
        }
        _argIndex = 22;
        if (signalLostRepeat == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, __AlertRepeatInterval_enumToString(signalLostRepeat));
        }
        _argIndex = 23;
        final Integer _tmp_13 = notifyOthersEnabled == null ? null : (notifyOthersEnabled ? 1 : 0);
        if (_tmp_13 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_13);
        }
        _argIndex = 24;
        final Integer _tmp_14 = isSync == null ? null : (isSync ? 1 : 0);
        if (_tmp_14 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_14);
        }
        _argIndex = 25;
        // Always bound. It restricts the UPDATE to rows whose user_id equals this value.
        _stmt.bindLong(_argIndex, userId);
        // The outer try exists only so that release runs whatever happens inside the transaction.
        try {
          __db.beginTransaction();
          try {
            // Executes the UPDATE and ignores the returned row count.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_child != null) { _child.setStatus(SpanStatus.OK); }
            return Unit.INSTANCE;
          } finally {
            // Commits if the transaction was marked successful, otherwise rolls back, and then
            // finishes the span in both cases.
            __db.endTransaction();
            if (_child != null) { _child.finish(); }
          }
        } finally {
          // Returns the statement to the shared holder. Without this, later calls could not reuse
          // this compiled statement.
          __preparedStmtOfUpdateSettings.release(_stmt);
        }
      }
    }, $completion);
  }

  // One-shot suspending read of the settings row for userId. The query is taken from Room's pool
  // and bound on the caller's thread, then run off the main thread with inTransaction set to
  // false.
  @Override
  public Object getSettings(final long userId,
      final Continuation<? super AlarmSettings> $completion) {
    final String _sql = "SELECT * FROM alarm_settings WHERE user_id = ?";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for one argument. It has to be
    // released after use, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // Room uses this signal to cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AlarmSettings>() {
      @Override
      @Nullable
      public AlarmSettings call() throws Exception {
        final ISpan _span = Sentry.getSpan();
        final ISpan _child = _span != null ? _span.startChild("db.sql.room", "com.quavovan.data.local.dao.AlarmSettingsDao") : null;
        // The query runs directly on the database, and the cursor is not copied, so it must be
        // closed here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order returned by SELECT * does not
          // matter. getColumnIndexOrThrow throws IllegalArgumentException if a column is missing
          // from the table.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfLowGlucoseThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "lowGlucoseThreshold");
          final int _cursorIndexOfHighGlucoseThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "highGlucoseThreshold");
          final int _cursorIndexOfUrgentLowThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "urgentLowThreshold");
          final int _cursorIndexOfRisingFastThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "risingFastThreshold");
          final int _cursorIndexOfFallingFastThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "fallingFastThreshold");
          final int _cursorIndexOfSignalLostThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "signalLostThreshold");
          final int _cursorIndexOfLowGlucoseEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "lowGlucoseEnabled");
          final int _cursorIndexOfHighGlucoseEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "highGlucoseEnabled");
          final int _cursorIndexOfUrgentLowEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "urgentLowEnabled");
          final int _cursorIndexOfRisingFastEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "risingFastEnabled");
          final int _cursorIndexOfFallingFastEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "fallingFastEnabled");
          final int _cursorIndexOfTransitionSignalLostEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "transitionSignalLostEnabled");
          final int _cursorIndexOfSoundEnabledGeneral = CursorUtil.getColumnIndexOrThrow(_cursor, "soundEnabledGeneral");
          final int _cursorIndexOfVibrationEnabledGeneral = CursorUtil.getColumnIndexOrThrow(_cursor, "vibrationEnabledGeneral");
          final int _cursorIndexOfSoundEnabledUrgent = CursorUtil.getColumnIndexOrThrow(_cursor, "soundEnabledUrgent");
          final int _cursorIndexOfVibrationEnabledUrgent = CursorUtil.getColumnIndexOrThrow(_cursor, "vibrationEnabledUrgent");
          final int _cursorIndexOfSoundEnabledSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "soundEnabledSystem");
          final int _cursorIndexOfVibrationEnabledSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "vibrationEnabledSystem");
          final int _cursorIndexOfNotificationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationEnabled");
          final int _cursorIndexOfGeneralGlucoseRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "generalGlucoseRepeat");
          final int _cursorIndexOfUrgentLowRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "urgentLowRepeat");
          final int _cursorIndexOfSignalLostRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "signalLostRepeat");
          final int _cursorIndexOfNotifyOthersEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyOthersEnabled");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final AlarmSettings _result;
          // Only the first row is read. If the user has no row, the cursor is empty and the result
          // is null.
          if (_cursor.moveToFirst()) {
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final float _tmpLowGlucoseThreshold;
            // REAL values are narrowed back to float, the reverse of the bindDouble widening used
            // on write.
            _tmpLowGlucoseThreshold = _cursor.getFloat(_cursorIndexOfLowGlucoseThreshold);
            final float _tmpHighGlucoseThreshold;
            _tmpHighGlucoseThreshold = _cursor.getFloat(_cursorIndexOfHighGlucoseThreshold);
            final float _tmpUrgentLowThreshold;
            _tmpUrgentLowThreshold = _cursor.getFloat(_cursorIndexOfUrgentLowThreshold);
            final float _tmpRisingFastThreshold;
            _tmpRisingFastThreshold = _cursor.getFloat(_cursorIndexOfRisingFastThreshold);
            final float _tmpFallingFastThreshold;
            _tmpFallingFastThreshold = _cursor.getFloat(_cursorIndexOfFallingFastThreshold);
            final int _tmpSignalLostThreshold;
            _tmpSignalLostThreshold = _cursor.getInt(_cursorIndexOfSignalLostThreshold);
            final boolean _tmpLowGlucoseEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLowGlucoseEnabled);
            // Any nonzero stored value reads as true. For example, 1 becomes true and 0 becomes
            // false.
            _tmpLowGlucoseEnabled = _tmp != 0;
            final boolean _tmpHighGlucoseEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHighGlucoseEnabled);
            _tmpHighGlucoseEnabled = _tmp_1 != 0;
            final boolean _tmpUrgentLowEnabled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfUrgentLowEnabled);
            _tmpUrgentLowEnabled = _tmp_2 != 0;
            final boolean _tmpRisingFastEnabled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRisingFastEnabled);
            _tmpRisingFastEnabled = _tmp_3 != 0;
            final boolean _tmpFallingFastEnabled;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfFallingFastEnabled);
            _tmpFallingFastEnabled = _tmp_4 != 0;
            final boolean _tmpTransitionSignalLostEnabled;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfTransitionSignalLostEnabled);
            _tmpTransitionSignalLostEnabled = _tmp_5 != 0;
            final boolean _tmpSoundEnabledGeneral;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfSoundEnabledGeneral);
            _tmpSoundEnabledGeneral = _tmp_6 != 0;
            final boolean _tmpVibrationEnabledGeneral;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfVibrationEnabledGeneral);
            _tmpVibrationEnabledGeneral = _tmp_7 != 0;
            final boolean _tmpSoundEnabledUrgent;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfSoundEnabledUrgent);
            _tmpSoundEnabledUrgent = _tmp_8 != 0;
            final boolean _tmpVibrationEnabledUrgent;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfVibrationEnabledUrgent);
            _tmpVibrationEnabledUrgent = _tmp_9 != 0;
            final boolean _tmpSoundEnabledSystem;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfSoundEnabledSystem);
            _tmpSoundEnabledSystem = _tmp_10 != 0;
            final boolean _tmpVibrationEnabledSystem;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfVibrationEnabledSystem);
            _tmpVibrationEnabledSystem = _tmp_11 != 0;
            final boolean _tmpNotificationEnabled;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfNotificationEnabled);
            _tmpNotificationEnabled = _tmp_12 != 0;
            final AlertRepeatInterval _tmpGeneralGlucoseRepeat;
            final String _tmp_13;
            _tmp_13 = _cursor.getString(_cursorIndexOfGeneralGlucoseRepeat);
            // Turns the stored name back into a constant, using the same exact spelling that
            // enumToString writes.
            _tmpGeneralGlucoseRepeat = __AlertRepeatInterval_stringToEnum(_tmp_13);
            final AlertRepeatInterval _tmpUrgentLowRepeat;
            final String _tmp_14;
            _tmp_14 = _cursor.getString(_cursorIndexOfUrgentLowRepeat);
            _tmpUrgentLowRepeat = __AlertRepeatInterval_stringToEnum(_tmp_14);
            final AlertRepeatInterval _tmpSignalLostRepeat;
            final String _tmp_15;
            _tmp_15 = _cursor.getString(_cursorIndexOfSignalLostRepeat);
            _tmpSignalLostRepeat = __AlertRepeatInterval_stringToEnum(_tmp_15);
            final boolean _tmpNotifyOthersEnabled;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfNotifyOthersEnabled);
            _tmpNotifyOthersEnabled = _tmp_16 != 0;
            final boolean _tmpIsSync;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_17 != 0;
            // Arguments are passed by position in AlarmSettings constructor order. This list, the
            // insert column order and the entity constructor have to change together.
            _result = new AlarmSettings(_tmpUserId,_tmpLowGlucoseThreshold,_tmpHighGlucoseThreshold,_tmpUrgentLowThreshold,_tmpRisingFastThreshold,_tmpFallingFastThreshold,_tmpSignalLostThreshold,_tmpLowGlucoseEnabled,_tmpHighGlucoseEnabled,_tmpUrgentLowEnabled,_tmpRisingFastEnabled,_tmpFallingFastEnabled,_tmpTransitionSignalLostEnabled,_tmpSoundEnabledGeneral,_tmpVibrationEnabledGeneral,_tmpSoundEnabledUrgent,_tmpVibrationEnabledUrgent,_tmpSoundEnabledSystem,_tmpVibrationEnabledSystem,_tmpNotificationEnabled,_tmpGeneralGlucoseRepeat,_tmpUrgentLowRepeat,_tmpSignalLostRepeat,_tmpNotifyOthersEnabled,_tmpIsSync);
          } else {
            // No row for this user. The method is annotated @Nullable, so callers must handle the
            // null.
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor, finishes the span and returns the pooled query. Since this read
          // runs once, the query can be released immediately.
          _cursor.close();
          if (_child != null) { _child.finish(); }
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns a Flow of the settings row for userId instead of suspending. The SELECT is bound once
  // here. CoroutinesRoom.createFlow runs the callable when the flow is collected, and again after
  // each invalidation of the observed table, emitting a fresh result every time.
  @Override
  public Flow<AlarmSettings> getSettingsAsFlow(final long userId) {
    final String _sql = "SELECT * FROM alarm_settings WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // The table name array decides which writes trigger a re-query. Both saveSettings and
    // updateSettings write alarm_settings, so either one causes a new emission. A write that
    // matches no row still touches the table name.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"alarm_settings"}, new Callable<AlarmSettings>() {
      @Override
      @NonNull
      public AlarmSettings call() throws Exception {
        final ISpan _span = Sentry.getSpan();
        final ISpan _child = _span != null ? _span.startChild("db.sql.room", "com.quavovan.data.local.dao.AlarmSettingsDao") : null;
        // Reuses the one bound query on every run, because the user id never changes for this
        // flow.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfLowGlucoseThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "lowGlucoseThreshold");
          final int _cursorIndexOfHighGlucoseThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "highGlucoseThreshold");
          final int _cursorIndexOfUrgentLowThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "urgentLowThreshold");
          final int _cursorIndexOfRisingFastThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "risingFastThreshold");
          final int _cursorIndexOfFallingFastThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "fallingFastThreshold");
          final int _cursorIndexOfSignalLostThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "signalLostThreshold");
          final int _cursorIndexOfLowGlucoseEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "lowGlucoseEnabled");
          final int _cursorIndexOfHighGlucoseEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "highGlucoseEnabled");
          final int _cursorIndexOfUrgentLowEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "urgentLowEnabled");
          final int _cursorIndexOfRisingFastEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "risingFastEnabled");
          final int _cursorIndexOfFallingFastEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "fallingFastEnabled");
          final int _cursorIndexOfTransitionSignalLostEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "transitionSignalLostEnabled");
          final int _cursorIndexOfSoundEnabledGeneral = CursorUtil.getColumnIndexOrThrow(_cursor, "soundEnabledGeneral");
          final int _cursorIndexOfVibrationEnabledGeneral = CursorUtil.getColumnIndexOrThrow(_cursor, "vibrationEnabledGeneral");
          final int _cursorIndexOfSoundEnabledUrgent = CursorUtil.getColumnIndexOrThrow(_cursor, "soundEnabledUrgent");
          final int _cursorIndexOfVibrationEnabledUrgent = CursorUtil.getColumnIndexOrThrow(_cursor, "vibrationEnabledUrgent");
          final int _cursorIndexOfSoundEnabledSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "soundEnabledSystem");
          final int _cursorIndexOfVibrationEnabledSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "vibrationEnabledSystem");
          final int _cursorIndexOfNotificationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationEnabled");
          final int _cursorIndexOfGeneralGlucoseRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "generalGlucoseRepeat");
          final int _cursorIndexOfUrgentLowRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "urgentLowRepeat");
          final int _cursorIndexOfSignalLostRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "signalLostRepeat");
          final int _cursorIndexOfNotifyOthersEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyOthersEnabled");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final AlarmSettings _result;
          // Uses the same row mapping as getSettings. When the user has no row, the result is
          // null.
          if (_cursor.moveToFirst()) {
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final float _tmpLowGlucoseThreshold;
            _tmpLowGlucoseThreshold = _cursor.getFloat(_cursorIndexOfLowGlucoseThreshold);
            final float _tmpHighGlucoseThreshold;
            _tmpHighGlucoseThreshold = _cursor.getFloat(_cursorIndexOfHighGlucoseThreshold);
            final float _tmpUrgentLowThreshold;
            _tmpUrgentLowThreshold = _cursor.getFloat(_cursorIndexOfUrgentLowThreshold);
            final float _tmpRisingFastThreshold;
            _tmpRisingFastThreshold = _cursor.getFloat(_cursorIndexOfRisingFastThreshold);
            final float _tmpFallingFastThreshold;
            _tmpFallingFastThreshold = _cursor.getFloat(_cursorIndexOfFallingFastThreshold);
            final int _tmpSignalLostThreshold;
            _tmpSignalLostThreshold = _cursor.getInt(_cursorIndexOfSignalLostThreshold);
            final boolean _tmpLowGlucoseEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLowGlucoseEnabled);
            _tmpLowGlucoseEnabled = _tmp != 0;
            final boolean _tmpHighGlucoseEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHighGlucoseEnabled);
            _tmpHighGlucoseEnabled = _tmp_1 != 0;
            final boolean _tmpUrgentLowEnabled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfUrgentLowEnabled);
            _tmpUrgentLowEnabled = _tmp_2 != 0;
            final boolean _tmpRisingFastEnabled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRisingFastEnabled);
            _tmpRisingFastEnabled = _tmp_3 != 0;
            final boolean _tmpFallingFastEnabled;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfFallingFastEnabled);
            _tmpFallingFastEnabled = _tmp_4 != 0;
            final boolean _tmpTransitionSignalLostEnabled;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfTransitionSignalLostEnabled);
            _tmpTransitionSignalLostEnabled = _tmp_5 != 0;
            final boolean _tmpSoundEnabledGeneral;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfSoundEnabledGeneral);
            _tmpSoundEnabledGeneral = _tmp_6 != 0;
            final boolean _tmpVibrationEnabledGeneral;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfVibrationEnabledGeneral);
            _tmpVibrationEnabledGeneral = _tmp_7 != 0;
            final boolean _tmpSoundEnabledUrgent;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfSoundEnabledUrgent);
            _tmpSoundEnabledUrgent = _tmp_8 != 0;
            final boolean _tmpVibrationEnabledUrgent;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfVibrationEnabledUrgent);
            _tmpVibrationEnabledUrgent = _tmp_9 != 0;
            final boolean _tmpSoundEnabledSystem;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfSoundEnabledSystem);
            _tmpSoundEnabledSystem = _tmp_10 != 0;
            final boolean _tmpVibrationEnabledSystem;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfVibrationEnabledSystem);
            _tmpVibrationEnabledSystem = _tmp_11 != 0;
            final boolean _tmpNotificationEnabled;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfNotificationEnabled);
            _tmpNotificationEnabled = _tmp_12 != 0;
            final AlertRepeatInterval _tmpGeneralGlucoseRepeat;
            final String _tmp_13;
            _tmp_13 = _cursor.getString(_cursorIndexOfGeneralGlucoseRepeat);
            _tmpGeneralGlucoseRepeat = __AlertRepeatInterval_stringToEnum(_tmp_13);
            final AlertRepeatInterval _tmpUrgentLowRepeat;
            final String _tmp_14;
            _tmp_14 = _cursor.getString(_cursorIndexOfUrgentLowRepeat);
            _tmpUrgentLowRepeat = __AlertRepeatInterval_stringToEnum(_tmp_14);
            final AlertRepeatInterval _tmpSignalLostRepeat;
            final String _tmp_15;
            _tmp_15 = _cursor.getString(_cursorIndexOfSignalLostRepeat);
            _tmpSignalLostRepeat = __AlertRepeatInterval_stringToEnum(_tmp_15);
            final boolean _tmpNotifyOthersEnabled;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfNotifyOthersEnabled);
            _tmpNotifyOthersEnabled = _tmp_16 != 0;
            final boolean _tmpIsSync;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_17 != 0;
            // This mapping is a copy of the one in getSettings. Any change to columns or to the
            // AlarmSettings constructor has to be made in both places.
            _result = new AlarmSettings(_tmpUserId,_tmpLowGlucoseThreshold,_tmpHighGlucoseThreshold,_tmpUrgentLowThreshold,_tmpRisingFastThreshold,_tmpFallingFastThreshold,_tmpSignalLostThreshold,_tmpLowGlucoseEnabled,_tmpHighGlucoseEnabled,_tmpUrgentLowEnabled,_tmpRisingFastEnabled,_tmpFallingFastEnabled,_tmpTransitionSignalLostEnabled,_tmpSoundEnabledGeneral,_tmpVibrationEnabledGeneral,_tmpSoundEnabledUrgent,_tmpVibrationEnabledUrgent,_tmpSoundEnabledSystem,_tmpVibrationEnabledSystem,_tmpNotificationEnabled,_tmpGeneralGlucoseRepeat,_tmpUrgentLowRepeat,_tmpSignalLostRepeat,_tmpNotifyOthersEnabled,_tmpIsSync);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor and span but keeps the query, because later invalidations run the
          // same callable again with it.
          _cursor.close();
          if (_child != null) { _child.finish(); }
        }
      }

      // Releases the pooled query only when this callable object is finalized by the garbage
      // collector. Until then, the bound query stays held by the flow.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Maps each AlertRepeatInterval constant to its exact name through an explicit switch. If a
  // constant is added to the enum but not here, the default branch throws, so saving any settings
  // that use it fails. stringToEnum needs the same new case.
  private String __AlertRepeatInterval_enumToString(@NonNull final AlertRepeatInterval _value) {
    switch (_value) {
      case FIVE_MINUTES: return "FIVE_MINUTES";
      case FIFTEEN_MINUTES: return "FIFTEEN_MINUTES";
      case THIRTY_MINUTES: return "THIRTY_MINUTES";
      case FORTY_FIVE_MINUTES: return "FORTY_FIVE_MINUTES";
      case SIXTY_MINUTES: return "SIXTY_MINUTES";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // The inverse of enumToString. The match is exact and case-sensitive: "THIRTY_MINUTES" gives
  // THIRTY_MINUTES, while "thirty_minutes" or any unlisted text throws IllegalArgumentException.
  // In Java, a switch on a null String throws NullPointerException.
  private AlertRepeatInterval __AlertRepeatInterval_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "FIVE_MINUTES": return AlertRepeatInterval.FIVE_MINUTES;
      case "FIFTEEN_MINUTES": return AlertRepeatInterval.FIFTEEN_MINUTES;
      case "THIRTY_MINUTES": return AlertRepeatInterval.THIRTY_MINUTES;
      case "FORTY_FIVE_MINUTES": return AlertRepeatInterval.FORTY_FIVE_MINUTES;
      case "SIXTY_MINUTES": return AlertRepeatInterval.SIXTY_MINUTES;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Returns no converter classes, because the only non-primitive column type, AlertRepeatInterval,
  // is converted by the two private methods in this class.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
