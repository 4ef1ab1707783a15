/*
 * Stores and reads triggered alarm records in the triggered_alarms table through Room, exposing
 * each operation as a suspending call that runs on Room's coroutine executor. Writes go through a
 * reusable insert adapter or a shared update statement inside an explicit transaction, while reads
 * map cursor rows back into TriggeredAlarm objects. Alarm types are stored as their constant names
 * and converted both ways by two private switch helpers. Every operation opens a Sentry child span
 * only when a parent span is active and finishes it in a finally block.
 */
package com.quavovan.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quavovan.data.local.entity.AlarmType;
import com.quavovan.data.local.entity.TriggeredAlarm;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TriggeredAlarmDao_Impl implements TriggeredAlarmDao {
  // Database that owns the connection, the transactions and the pools of statements used by every
  // method here.
  private final RoomDatabase __db;

  // Built once per DAO and reused for each insert, so the insert SQL is compiled only when first
  // needed.
  private final EntityInsertionAdapter<TriggeredAlarm> __insertionAdapterOfTriggeredAlarm;

  // One cached UPDATE statement shared between calls; each use must acquire it and release it
  // again, or later calls cannot reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateNextAlertTime;

  public TriggeredAlarmDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTriggeredAlarm = new EntityInsertionAdapter<TriggeredAlarm>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an alarm that still has the default id is inserted
        // without a fixed id, while any other id is bound as given and OR REPLACE lets it replace
        // a conflicting row.
        return "INSERT OR REPLACE INTO `triggered_alarms` (`type`,`glucoseLevel`,`timestamp`,`nextAlertTime`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TriggeredAlarm entity) {
        // Column order here must match the placeholder order in createQuery: type, glucoseLevel,
        // timestamp, nextAlertTime, then id last for the nullif.
        statement.bindString(1, __AlarmType_enumToString(entity.getType()));
        // A missing glucose reading is kept as SQL NULL rather than 0, so reads can tell "no
        // value" from a real zero.
        if (entity.getGlucoseLevel() == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, entity.getGlucoseLevel());
        }
        statement.bindLong(3, entity.getTimestamp());
        statement.bindLong(4, entity.getNextAlertTime());
        statement.bindLong(5, entity.getId());
      }
    };
    this.__preparedStmtOfUpdateNextAlertTime = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE triggered_alarms SET nextAlertTime = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are required; the enum is handled by the private helpers below.
    return Collections.emptyList();
  }

  // Stores each enum constant under its own name, e.g. URGENT_LOW becomes "URGENT_LOW", so the
  // text must stay in step with __AlarmType_stringToEnum.
  private String __AlarmType_enumToString(@NonNull final AlarmType _value) {
    switch (_value) {
      case LOW_GLUCOSE:
      return "LOW_GLUCOSE";
      case HIGH_GLUCOSE:
      return "HIGH_GLUCOSE";
      case URGENT_LOW:
      return "URGENT_LOW";
      case RISING_FAST:
      return "RISING_FAST";
      case FALLING_FAST:
      return "FALLING_FAST";
      case TRANSITION_SIGNAL_LOST:
      return "TRANSITION_SIGNAL_LOST";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Inverse of __AlarmType_enumToString; any stored text not listed, such as a renamed constant,
  // throws and aborts the whole read that hit that row.
  private AlarmType __AlarmType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "LOW_GLUCOSE":
      return AlarmType.LOW_GLUCOSE;
      case "HIGH_GLUCOSE":
      return AlarmType.HIGH_GLUCOSE;
      case "URGENT_LOW":
      return AlarmType.URGENT_LOW;
      case "RISING_FAST":
      return AlarmType.RISING_FAST;
      case "FALLING_FAST":
      return AlarmType.FALLING_FAST;
      case "TRANSITION_SIGNAL_LOST":
      return AlarmType.TRANSITION_SIGNAL_LOST;
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  @Override
  public Object insert(final TriggeredAlarm alarm, final Continuation<? super Unit> $completion) {
    // The true flag marks this as a write, so the callable runs on Room's transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _parentSpan = Sentry.getSpan();
        // With no active parent span no child is created, and every later span call is skipped by
        // the null checks.
        final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.quavovan.data.local.dao.TriggeredAlarmDao") : null;
        __db.beginTransaction();
        try {
          __insertionAdapterOfTriggeredAlarm.insert(alarm);
          // Marked successful only after the insert returns; if it throws, endTransaction rolls
          // back and the span keeps no OK status.
          __db.setTransactionSuccessful();
          if (_sentrySpan!= null) {
            _sentrySpan.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          if (_sentrySpan != null) {
            _sentrySpan.finish();
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object updateNextAlertTime(final long id, final long nextAlertTime,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.quavovan.data.local.dao.TriggeredAlarmDao") : null;
        // Arguments are bound before the transaction starts; the outer finally still releases the
        // statement if binding or execution fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNextAlertTime.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, nextAlertTime);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // The affected-row count is discarded, so an id that matches no row completes without
            // error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_sentrySpan!= null) {
              _sentrySpan.setStatus(SpanStatus.OK);
            }
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if (_sentrySpan != null) {
              _sentrySpan.finish();
            }
          }
        } finally {
          // Releasing in the outermost finally returns the shared statement to the pool on every
          // path, including a rolled-back transaction.
          __preparedStmtOfUpdateNextAlertTime.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getActiveAlarms(
      final Continuation<? super List<TriggeredAlarm>> $completion) {
    // No WHERE clause: every stored alarm is returned, newest timestamp first.
    final String _sql = "\n"
            + "        SELECT * FROM triggered_alarms \n"
            + "        ORDER BY timestamp DESC\n"
            + "    ";
    // Query with zero arguments; it is released in the callable's finally, after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means a plain read outside a transaction; the cancellation signal lets a cancelled
    // coroutine stop the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TriggeredAlarm>>() {
      @Override
      @NonNull
      public List<TriggeredAlarm> call() throws Exception {
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.quavovan.data.local.dao.TriggeredAlarmDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per query and throw if the result lacks any of the
          // five expected columns.
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfGlucoseLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseLevel");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfNextAlertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "nextAlertTime");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The row count is used only to size the list, so an empty table yields an empty list,
          // not null.
          final List<TriggeredAlarm> _result = new ArrayList<TriggeredAlarm>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TriggeredAlarm _item;
            final AlarmType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = __AlarmType_stringToEnum(_tmp);
            final Float _tmpGlucoseLevel;
            if (_cursor.isNull(_cursorIndexOfGlucoseLevel)) {
              _tmpGlucoseLevel = null;
            } else {
              // The value was bound as a double on insert but is read back as a float here.
              _tmpGlucoseLevel = _cursor.getFloat(_cursorIndexOfGlucoseLevel);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final long _tmpNextAlertTime;
            _tmpNextAlertTime = _cursor.getLong(_cursorIndexOfNextAlertTime);
            // The constructor takes no id, so the id is set afterwards from its own column.
            _item = new TriggeredAlarm(_tmpType,_tmpGlucoseLevel,_tmpTimestamp,_tmpNextAlertTime);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the span finishes and the query is released, on success
          // and on failure alike.
          _cursor.close();
          if (_sentrySpan != null) {
            _sentrySpan.finish();
          }
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAlarmsDueForRepeat(final long now,
      final Continuation<? super List<TriggeredAlarm>> $completion) {
    // nextAlertTime of 0 or below means no repeat is scheduled. With now = 1000, rows holding 0,
    // 900, 1000 and 1100 give 900 and 1000, because the bound is inclusive.
    final String _sql = "SELECT * FROM triggered_alarms WHERE nextAlertTime > 0 AND nextAlertTime <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder is bound here, before the callable runs, so now is fixed at call
    // time.
    _statement.bindLong(_argIndex, now);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TriggeredAlarm>>() {
      @Override
      @NonNull
      public List<TriggeredAlarm> call() throws Exception {
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.quavovan.data.local.dao.TriggeredAlarmDao") : null;
        // Rows are mapped exactly as in getActiveAlarms, but no ORDER BY is given, so the order of
        // the rows is not defined.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfGlucoseLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "glucoseLevel");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfNextAlertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "nextAlertTime");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<TriggeredAlarm> _result = new ArrayList<TriggeredAlarm>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TriggeredAlarm _item;
            final AlarmType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            // An unknown stored type throws here, which fails the whole list rather than skipping
            // that row.
            _tmpType = __AlarmType_stringToEnum(_tmp);
            final Float _tmpGlucoseLevel;
            if (_cursor.isNull(_cursorIndexOfGlucoseLevel)) {
              _tmpGlucoseLevel = null;
            } else {
              _tmpGlucoseLevel = _cursor.getFloat(_cursorIndexOfGlucoseLevel);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final long _tmpNextAlertTime;
            _tmpNextAlertTime = _cursor.getLong(_cursorIndexOfNextAlertTime);
            _item = new TriggeredAlarm(_tmpType,_tmpGlucoseLevel,_tmpTimestamp,_tmpNextAlertTime);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentrySpan != null) {
            _sentrySpan.finish();
          }
          // Release happens last in the finally, after the cursor close and span finish.
          _statement.release();
        }
      }
    }, $completion);
  }
}
