/*
 * Implements GlucoseDao over a Room database that holds a single glucose table. Writes run through
 * Room's coroutine executor inside an explicit transaction, reusing either the shared insertion
 * adapter or one of the two shared update and delete statements built in the constructor. Reads
 * either run once as suspend calls or come back as Flows that run the query again whenever Room
 * reports the glucose table changed. The list queries turn each cursor row into a GlucoseEntity
 * column by column, converting MeasurementTime to and from its constant name and is_synced to and
 * from 1 or 0. Every database call opens a Sentry child span under the current span, when one
 * exists, and always finishes it in a finally block.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quavovan.data.local.entity.GlucoseEntity;
import com.quavovan.data.local.entity.GlucoseWithDay;
import com.quavovan.data.local.entity.MeasurementTime;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GlucoseDao_Impl implements GlucoseDao {
  // Database every method runs against: write methods call its transaction methods and
  // compileStatement directly, and CoroutinesRoom uses it to choose the executor that runs each
  // Callable off the caller's thread.
  private final RoomDatabase __db;

  // Built once in the constructor and shared by insertGlucose and insertGlucoseList; it binds one
  // entity at a time into the INSERT OR REPLACE statement returned by its createQuery.
  private final EntityInsertionAdapter<GlucoseEntity> __insertionAdapterOfGlucoseEntity;

  // Compiled once on first acquire and reused; every acquire must be matched by a release, or
  // later callers cannot reuse the compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteGlucoseByDevice;

  // Shared statement for updateSyncStatus, with two placeholders bound in order: the sync flag
  // first, then the row id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncStatus;

  // Only builds the adapter and the shared statements; their SQL is compiled lazily by Room when
  // they are first used, so constructing this object touches no table.
  public GlucoseDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGlucoseEntity = new EntityInsertionAdapter<GlucoseEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Column order here fixes the bind index of every field in bind below: placeholder n
        // receives the nth listed column, so user_id is 1 and id is 12. INSERT OR REPLACE means a
        // conflict on a unique key deletes the old row and writes this one. nullif(?, 0) sends an
        // id of 0 as NULL instead of 0, so an entity whose id is still 0 is not stored with the
        // literal key 0.
        return "INSERT OR REPLACE INTO `glucose` (`user_id`,`device_time`,`device_time_millis`,`data`,`glucose`,`device_sn`,`sensor_id`,`measurement_type`,`measurement_time`,`created_at`,`is_synced`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GlucoseEntity entity) {
        // user_id, created_at, measurement_time, is_synced and id are bound without a null check;
        // every other field is nullable and is bound as SQL NULL when its getter returns null.
        statement.bindLong(1, entity.getUserId());
        // Same pattern for each nullable column from index 2 to 8: a null value becomes NULL in
        // the row, and reads turn a NULL back into null using isNull.
        if (entity.getDeviceTime() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDeviceTime());
        }
        if (entity.getDeviceTimeMillis() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getDeviceTimeMillis());
        }
        if (entity.getData() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getData());
        }
        if (entity.getGlucose() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getGlucose());
        }
        if (entity.getDeviceSn() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDeviceSn());
        }
        if (entity.getSensorId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSensorId());
        }
        if (entity.getMeasurementType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getMeasurementType());
        }
        // measurement_time is written as the constant's name text, and no null branch exists here;
        // a null would fail inside the converter's switch with a NullPointerException before
        // anything is bound.
        final String _tmp = __MeasurementTime_enumToString(entity.getMeasurementTime());
        statement.bindString(9, _tmp);
        statement.bindLong(10, entity.getCreatedAt());
        // The boolean is stored as 1 for true and 0 for false; all reads in this class map any
        // nonzero value back to true, and the queries compare is_synced against 0 or a bound 1/0.
        final int _tmp_1 = entity.isSynced() ? 1 : 0;
        statement.bindLong(11, _tmp_1);
        // The id goes last because it fills the nullif(?, 0) placeholder at position 12; for
        // example an entity with id 0 is inserted with a NULL id, while id 42 replaces any
        // existing row whose id is 42.
        statement.bindLong(12, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteGlucoseByDevice = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The statement has no WHERE clause, so running it removes every row in glucose, for all
        // users and all devices alike.
        final String _query = "DELETE FROM glucose";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSyncStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Updates at most one row, since it filters on a single id; an id that matches no row
        // updates nothing and raises no error.
        final String _query = "UPDATE glucose SET is_synced = ? WHERE id = ?";
        return _query;
      }
    };
  }

  // Writes the exact constant name, so AFTER_LUNCH is stored as "AFTER_LUNCH". This text must
  // match what __MeasurementTime_stringToEnum accepts; a constant added to MeasurementTime without
  // a case here reaches the default branch and makes every insert of that value throw
  // IllegalArgumentException.
  private String __MeasurementTime_enumToString(@NonNull final MeasurementTime _value) {
    switch (_value) {
      case FASTING:
        return "FASTING";
      case AFTER_BREAKFAST:
        return "AFTER_BREAKFAST";
      case BEFORE_LUNCH:
        return "BEFORE_LUNCH";
      case AFTER_LUNCH:
        return "AFTER_LUNCH";
      case BEFORE_DINNER:
        return "BEFORE_DINNER";
      case AFTER_DINNER:
        return "AFTER_DINNER";
      case BEFORE_SLEEP:
        return "BEFORE_SLEEP";
      case MIDNIGHT:
        return "MIDNIGHT";
      case RANDOM:
        return "RANDOM";
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Reverses __MeasurementTime_enumToString by an exact, case-sensitive string match, so a stored
  // "fasting" or " FASTING" is not accepted and throws IllegalArgumentException, which aborts the
  // whole query run that was reading the row.
  private MeasurementTime __MeasurementTime_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "FASTING":
        return MeasurementTime.FASTING;
      case "AFTER_BREAKFAST":
        return MeasurementTime.AFTER_BREAKFAST;
      case "BEFORE_LUNCH":
        return MeasurementTime.BEFORE_LUNCH;
      case "AFTER_LUNCH":
        return MeasurementTime.AFTER_LUNCH;
      case "BEFORE_DINNER":
        return MeasurementTime.BEFORE_DINNER;
      case "AFTER_DINNER":
        return MeasurementTime.AFTER_DINNER;
      case "BEFORE_SLEEP":
        return MeasurementTime.BEFORE_SLEEP;
      case "MIDNIGHT":
        return MeasurementTime.MIDNIGHT;
      case "RANDOM":
        return MeasurementTime.RANDOM;
      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  @Override
  public Object insertGlucose(final GlucoseEntity glucose,
      final Continuation<? super Long> $completion) {
    // Passing true asks Room to run the Callable on its transaction executor; the returned Object
    // is the suspend-function result, either the row id or a suspension marker the coroutine
    // machinery resolves.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // A child span is only created when a span is active on the current Sentry scope;
        // otherwise _sentry_tma_span stays null and every later span call is skipped.
        final ISpan _sentry_tma_parent_span = Sentry.getSpan();
        final ISpan _sentry_tma_span = _sentry_tma_parent_span != null ? _sentry_tma_parent_span.startChild("db.sql.room", "com.quavovan.data.local.dao.GlucoseDao") : null;
        // The transaction is opened before the try so that the finally block only ends a
        // transaction that was actually begun.
        __db.beginTransaction();
        try {
          // insertAndReturnId returns the row id SQLite assigned or kept for this insert; with
          // nullif turning an id of 0 into NULL, that returned value is how a caller learns the
          // new key.
          final Long _result = __insertionAdapterOfGlucoseEntity.insertAndReturnId(glucose);
          // Marking success must happen before endTransaction: if the insert throws, this line is
          // skipped and endTransaction rolls the insert back instead of committing it.
          __db.setTransactionSuccessful();
          // OK is set only on the success path, so a failed insert leaves the span without this
          // status when it is finished in the finally block.
          if (_sentry_tma_span != null) {
              _sentry_tma_span.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          // Ends the transaction on both paths, committing when it was marked successful and
          // rolling back otherwise, and the span is finished whether or not an exception is
          // propagating.
          __db.endTransaction();
          if (_sentry_tma_span != null) {
              _sentry_tma_span.finish();
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object insertGlucoseList(final List<GlucoseEntity> glucoseList,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _sentry_tma_parent_span = Sentry.getSpan();
        final ISpan _sentry_tma_span = _sentry_tma_parent_span != null ? _sentry_tma_parent_span.startChild("db.sql.room", "com.quavovan.data.local.dao.GlucoseDao") : null;
        __db.beginTransaction();
        try {
          // Every entity in the list is inserted inside the one transaction, so a failure on any
          // element rolls back all earlier ones in the same call; an empty list commits an empty
          // transaction and returns Unit.
          __insertionAdapterOfGlucoseEntity.insert(glucoseList);
          __db.setTransactionSuccessful();
          if (_sentry_tma_span != null) {
              _sentry_tma_span.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          if (_sentry_tma_span != null) {
              _sentry_tma_span.finish();
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteGlucoseByDevice(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _sentry_tma_parent_span = Sentry.getSpan();
        final ISpan _sentry_tma_span = _sentry_tma_parent_span != null ? _sentry_tma_parent_span.startChild("db.sql.room", "com.quavovan.data.local.dao.GlucoseDao") : null;
        // The shared statement is acquired before the transaction starts and released in the
        // outermost finally, so it is returned to the shared slot even when the delete or the
        // commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGlucoseByDevice.acquire();
        try {
          __db.beginTransaction();
          try {
            // The affected-row count returned here is discarded; callers cannot tell from this
            // method how many rows were deleted.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_sentry_tma_span != null) {
                _sentry_tma_span.setStatus(SpanStatus.OK);
            }
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if (_sentry_tma_span != null) {
                _sentry_tma_span.finish();
            }
          }
        } finally {
          // Release must come after endTransaction, which the nested finally guarantees by running
          // first.
          __preparedStmtOfDeleteGlucoseByDevice.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateSyncStatus(final long id, final boolean isSynced,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _sentry_tma_parent_span = Sentry.getSpan();
        final ISpan _sentry_tma_span = _sentry_tma_parent_span != null ? _sentry_tma_parent_span.startChild("db.sql.room", "com.quavovan.data.local.dao.GlucoseDao") : null;
        // Binding happens on the acquired shared statement before the transaction opens; the flag
        // takes index 1 and the id index 2, matching the order of the placeholders in the UPDATE
        // text.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncStatus.acquire();
        int _argIndex = 1;
        // true is bound as 1 and false as 0, the same encoding bind uses for is_synced on insert.
        final int _tmp = isSynced ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // Runs the single-row update; the count of rows changed is not returned to the caller.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_sentry_tma_span != null) {
                _sentry_tma_span.setStatus(SpanStatus.OK);
            }
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if (_sentry_tma_span != null) {
                _sentry_tma_span.finish();
            }
          }
        } finally {
          // Returning the statement here lets the next updateSyncStatus call reuse it instead of
          // compiling the UPDATE again.
          __preparedStmtOfUpdateSyncStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateSyncStatusForIds(final List<Long> ids, final boolean isSynced,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _sentry_tma_parent_span = Sentry.getSpan();
        final ISpan _sentry_tma_span = _sentry_tma_parent_span != null ? _sentry_tma_parent_span.startChild("db.sql.room", "com.quavovan.data.local.dao.GlucoseDao") : null;
        // The SQL text depends on the list size, so it is assembled per call: for ids [5, 9, 12]
        // it becomes UPDATE glucose SET is_synced = ? WHERE id IN (?,?,?), with the flag at index
        // 1 and the ids at indexes 2 to 4.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE glucose SET is_synced = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" WHERE id IN (");
        // The placeholder count is read from ids.size() once, and the bind loop below walks the
        // same list, so the number of bound values matches the placeholders as long as the list
        // does not change in between.
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // A fresh statement is compiled on every call rather than shared, since each list size
        // yields different SQL text.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        final int _tmp = isSynced ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // A null element is bound as NULL; id IN (NULL) never matches a row, so that element
        // updates nothing while the others still apply.
        for (Long _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // All listed rows are updated under one transaction, so either every matching row gets the
        // new flag or, on failure, none does.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (_sentry_tma_span != null) {
              _sentry_tma_span.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          if (_sentry_tma_span != null) {
              _sentry_tma_span.finish();
          }
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<GlucoseEntity>> getAllGlucose(final long userId,
      final String measurementType) {
    // Returns one user's rows for one measurement type, newest device time first. A null
    // measurementType is bound as NULL, and since measurement_type = NULL is never true in SQL,
    // such a call emits only empty lists.
    final String _sql = "SELECT * FROM glucose WHERE user_id = ? AND measurement_type = ? ORDER BY device_time_millis DESC";
    final int _argCount = 2;
    // The query object is acquired once here, outside the Callable, and bound once; the Flow
    // reuses this same bound query every time it runs again, so it cannot be released after the
    // first run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    if (measurementType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, measurementType);
    }
    // createFlow runs the Callable when collected and again each time Room invalidates the glucose
    // table, such as after any insert, delete or sync-flag update here, emitting a new list each
    // time; false means the read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"glucose"}, new Callable<List<GlucoseEntity>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      @NonNull
      public List<GlucoseEntity> call() throws Exception {
        final ISpan _sentry_tma_parent_span = Sentry.getSpan();
        final ISpan _sentry_tma_span = _sentry_tma_parent_span != null ? _sentry_tma_parent_span.startChild("db.sql.room", "com.quavovan.data.local.dao.GlucoseDao") : null;
        // The false argument reads straight from the cursor without copying it first; the null
        // means no cancellation signal is attached to this read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run and then reused for every row; a
          // missing column throws here, before any row is read.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfDeviceTime = CursorUtil.getColumnIndexOrThrow(_cursor, "device_time");
          final int _cursorIndexOfDeviceTimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "device_time_millis");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfGlucose = CursorUtil.getColumnIndexOrThrow(_cursor, "glucose");
          final int _cursorIndexOfDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "device_sn");
          final int _cursorIndexOfSensorId = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_id");
          final int _cursorIndexOfMeasurementType = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement_type");
          final int _cursorIndexOfMeasurementTime = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement_time");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list is presized to the row count; a query with no matches yields an empty list,
          // never null.
          final List<GlucoseEntity> _result = new ArrayList<GlucoseEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GlucoseEntity _item;
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpDeviceTime;
            // Nullable text and number columns are checked with isNull first, so a NULL in the
            // table becomes a Java null rather than an empty string or 0.
            if (_cursor.isNull(_cursorIndexOfDeviceTime)) {
              _tmpDeviceTime = null;
            } else {
              _tmpDeviceTime = _cursor.getString(_cursorIndexOfDeviceTime);
            }
            final Long _tmpDeviceTimeMillis;
            if (_cursor.isNull(_cursorIndexOfDeviceTimeMillis)) {
              _tmpDeviceTimeMillis = null;
            } else {
              _tmpDeviceTimeMillis = _cursor.getLong(_cursorIndexOfDeviceTimeMillis);
            }
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            final String _tmpGlucose;
            if (_cursor.isNull(_cursorIndexOfGlucose)) {
              _tmpGlucose = null;
            } else {
              _tmpGlucose = _cursor.getString(_cursorIndexOfGlucose);
            }
            final String _tmpDeviceSn;
            if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
              _tmpDeviceSn = null;
            } else {
              _tmpDeviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
            }
            final String _tmpSensorId;
            if (_cursor.isNull(_cursorIndexOfSensorId)) {
              _tmpSensorId = null;
            } else {
              _tmpSensorId = _cursor.getString(_cursorIndexOfSensorId);
            }
            final String _tmpMeasurementType;
            if (_cursor.isNull(_cursorIndexOfMeasurementType)) {
              _tmpMeasurementType = null;
            } else {
              _tmpMeasurementType = _cursor.getString(_cursorIndexOfMeasurementType);
            }
            final MeasurementTime _tmpMeasurementTime;
            final String _tmp;
            // measurement_time is read without an isNull check and handed straight to the
            // converter, so each row must hold one of the constant names or the whole run throws.
            _tmp = _cursor.getString(_cursorIndexOfMeasurementTime);
            _tmpMeasurementTime = __MeasurementTime_stringToEnum(_tmp);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final boolean _tmpIsSynced;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSynced);
            // Any nonzero stored value counts as synced; for example both 1 and 2 become true, and
            // only 0 becomes false.
            _tmpIsSynced = _tmp_1 != 0;
            // The constructor takes no id, so the primary key is set afterwards with setId; the
            // new entity is otherwise built from the eleven values read above in column order.
            _item = new GlucoseEntity(_tmpUserId,_tmpDeviceTime,_tmpDeviceTimeMillis,_tmpData,_tmpGlucose,_tmpDeviceSn,_tmpSensorId,_tmpMeasurementType,_tmpMeasurementTime,_tmpCreatedAt,_tmpIsSynced);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the span finished on every path; read spans are never given
          // an OK status, unlike the write methods.
          _cursor.close();
          if (_sentry_tma_span != null) {
              _sentry_tma_span.finish();
          }
        }
      }
    });
  }

  @Override
  public Flow<List<GlucoseEntity>> getAllManualGlucose(final long userId,
      final String measurementType) {
    // Uses exactly the same SQL text and bindings as getAllGlucose, so for the same arguments both
    // Flows emit the same lists; no column here marks a row as manual.
    final String _sql = "SELECT * FROM glucose WHERE user_id = ? AND measurement_type = ? ORDER BY device_time_millis DESC";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    if (measurementType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, measurementType);
    }
    // Same Flow lifecycle as in getAllGlucose: re-run on each invalidation of glucose, with the
    // shared bound query released only in finalize.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"glucose"}, new Callable<List<GlucoseEntity>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      @NonNull
      public List<GlucoseEntity> call() throws Exception {
        final ISpan _sentry_tma_parent_span = Sentry.getSpan();
        final ISpan _sentry_tma_span = _sentry_tma_parent_span != null ? _sentry_tma_parent_span.startChild("db.sql.room", "com.quavovan.data.local.dao.GlucoseDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfDeviceTime = CursorUtil.getColumnIndexOrThrow(_cursor, "device_time");
          final int _cursorIndexOfDeviceTimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "device_time_millis");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfGlucose = CursorUtil.getColumnIndexOrThrow(_cursor, "glucose");
          final int _cursorIndexOfDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "device_sn");
          final int _cursorIndexOfSensorId = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_id");
          final int _cursorIndexOfMeasurementType = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement_type");
          final int _cursorIndexOfMeasurementTime = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement_time");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Presized to the cursor count, so an empty match emits an empty list.
          final List<GlucoseEntity> _result = new ArrayList<GlucoseEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GlucoseEntity _item;
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpDeviceTime;
            if (_cursor.isNull(_cursorIndexOfDeviceTime)) {
              _tmpDeviceTime = null;
            } else {
              _tmpDeviceTime = _cursor.getString(_cursorIndexOfDeviceTime);
            }
            final Long _tmpDeviceTimeMillis;
            if (_cursor.isNull(_cursorIndexOfDeviceTimeMillis)) {
              _tmpDeviceTimeMillis = null;
            } else {
              _tmpDeviceTimeMillis = _cursor.getLong(_cursorIndexOfDeviceTimeMillis);
            }
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            final String _tmpGlucose;
            if (_cursor.isNull(_cursorIndexOfGlucose)) {
              _tmpGlucose = null;
            } else {
              _tmpGlucose = _cursor.getString(_cursorIndexOfGlucose);
            }
            final String _tmpDeviceSn;
            if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
              _tmpDeviceSn = null;
            } else {
              _tmpDeviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
            }
            final String _tmpSensorId;
            if (_cursor.isNull(_cursorIndexOfSensorId)) {
              _tmpSensorId = null;
            } else {
              _tmpSensorId = _cursor.getString(_cursorIndexOfSensorId);
            }
            final String _tmpMeasurementType;
            if (_cursor.isNull(_cursorIndexOfMeasurementType)) {
              _tmpMeasurementType = null;
            } else {
              _tmpMeasurementType = _cursor.getString(_cursorIndexOfMeasurementType);
            }
            final MeasurementTime _tmpMeasurementTime;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfMeasurementTime);
            _tmpMeasurementTime = __MeasurementTime_stringToEnum(_tmp);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final boolean _tmpIsSynced;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSynced);
            _tmpIsSynced = _tmp_1 != 0;
            // The id column is set after construction, matching every other row mapping in this
            // class.
            _item = new GlucoseEntity(_tmpUserId,_tmpDeviceTime,_tmpDeviceTimeMillis,_tmpData,_tmpGlucose,_tmpDeviceSn,_tmpSensorId,_tmpMeasurementType,_tmpMeasurementTime,_tmpCreatedAt,_tmpIsSynced);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_tma_span != null) {
              _sentry_tma_span.finish();
          }
        }
      }
    });
  }

  @Override
  public Flow<List<GlucoseEntity>> getGlucoseByDateRange(final long startTime, final long endTime,
      final long userId, final String measurementType) {
    // BETWEEN includes both ends, so startTime 1000 and endTime 2000 return rows at 1000 and at
    // 2000 as well as all rows in between; if startTime is greater than endTime, no row matches.
    final String _sql = "SELECT * FROM glucose WHERE device_time_millis BETWEEN ? AND ? AND user_id = ? AND measurement_type = ? ORDER BY device_time_millis DESC";
    final int _argCount = 4;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding order follows the placeholders in the SQL: range start, range end, user id, then
    // measurement type.
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 4;
    if (measurementType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, measurementType);
    }
    // Re-queries on every change to glucose, even changes outside the requested range, and emits a
    // fresh list each time.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"glucose"}, new Callable<List<GlucoseEntity>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      @NonNull
      public List<GlucoseEntity> call() throws Exception {
        final ISpan _sentry_tma_parent_span = Sentry.getSpan();
        final ISpan _sentry_tma_span = _sentry_tma_parent_span != null ? _sentry_tma_parent_span.startChild("db.sql.room", "com.quavovan.data.local.dao.GlucoseDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfDeviceTime = CursorUtil.getColumnIndexOrThrow(_cursor, "device_time");
          final int _cursorIndexOfDeviceTimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "device_time_millis");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfGlucose = CursorUtil.getColumnIndexOrThrow(_cursor, "glucose");
          final int _cursorIndexOfDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "device_sn");
          final int _cursorIndexOfSensorId = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_id");
          final int _cursorIndexOfMeasurementType = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement_type");
          final int _cursorIndexOfMeasurementTime = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement_time");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Rows come out newest first because of the DESC ordering, and the list keeps that
          // order.
          final List<GlucoseEntity> _result = new ArrayList<GlucoseEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GlucoseEntity _item;
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpDeviceTime;
            if (_cursor.isNull(_cursorIndexOfDeviceTime)) {
              _tmpDeviceTime = null;
            } else {
              _tmpDeviceTime = _cursor.getString(_cursorIndexOfDeviceTime);
            }
            final Long _tmpDeviceTimeMillis;
            if (_cursor.isNull(_cursorIndexOfDeviceTimeMillis)) {
              _tmpDeviceTimeMillis = null;
            } else {
              _tmpDeviceTimeMillis = _cursor.getLong(_cursorIndexOfDeviceTimeMillis);
            }
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            final String _tmpGlucose;
            if (_cursor.isNull(_cursorIndexOfGlucose)) {
              _tmpGlucose = null;
            } else {
              _tmpGlucose = _cursor.getString(_cursorIndexOfGlucose);
            }
            final String _tmpDeviceSn;
            if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
              _tmpDeviceSn = null;
            } else {
              _tmpDeviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
            }
            final String _tmpSensorId;
            if (_cursor.isNull(_cursorIndexOfSensorId)) {
              _tmpSensorId = null;
            } else {
              _tmpSensorId = _cursor.getString(_cursorIndexOfSensorId);
            }
            final String _tmpMeasurementType;
            if (_cursor.isNull(_cursorIndexOfMeasurementType)) {
              _tmpMeasurementType = null;
            } else {
              _tmpMeasurementType = _cursor.getString(_cursorIndexOfMeasurementType);
            }
            final MeasurementTime _tmpMeasurementTime;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfMeasurementTime);
            _tmpMeasurementTime = __MeasurementTime_stringToEnum(_tmp);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final boolean _tmpIsSynced;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSynced);
            _tmpIsSynced = _tmp_1 != 0;
            _item = new GlucoseEntity(_tmpUserId,_tmpDeviceTime,_tmpDeviceTimeMillis,_tmpData,_tmpGlucose,_tmpDeviceSn,_tmpSensorId,_tmpMeasurementType,_tmpMeasurementTime,_tmpCreatedAt,_tmpIsSynced);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_tma_span != null) {
              _sentry_tma_span.finish();
          }
        }
      }
    });
  }

  @Override
  public Object getGlucoseWithDay(final long startMillis, final long endMillis, final long userId,
      final String measurementType, final Continuation<? super List<GlucoseWithDay>> $completion) {
    // Adds a computed day column before every glucose column. device_time_millis / 1000 is integer
    // division to whole seconds, and 'unixepoch' reads them as seconds since the epoch in UTC, so
    // 86,399,999 ms and 86,400,000 ms fall on consecutive UTC days. Rows are sorted oldest first,
    // the reverse of the other list queries.
    final String _sql = "\n"
            + "        SELECT \n"
            + "            strftime('%Y-%m-%d', datetime(device_time_millis / 1000, 'unixepoch')) AS day,\n"
            + "            *\n"
            + "        FROM glucose\n"
            + "        WHERE device_time_millis BETWEEN ? AND ?\n"
            + "        AND user_id = ?\n"
            + "        AND measurement_type = ? \n"
            + "        ORDER BY device_time_millis ASC\n"
            + "        ";
    // Four placeholders, bound below in order: start millis, end millis, user id, measurement
    // type; the range is inclusive at both ends because of BETWEEN.
    final int _argCount = 4;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startMillis);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endMillis);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 4;
    if (measurementType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, measurementType);
    }
    // A cancellation signal is created per call and handed to execute; the query inside the
    // Callable itself passes null to DBUtil.query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A one-shot suspend read rather than a Flow: false means no transaction, and the result is
    // delivered once through $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GlucoseWithDay>>() {
      @Override
      @Nullable
      public List<GlucoseWithDay> call() throws Exception {
        final ISpan _sentry_tma_parent_span = Sentry.getSpan();
        final ISpan _sentry_tma_span = _sentry_tma_parent_span != null ? _sentry_tma_parent_span.startChild("db.sql.room", "com.quavovan.data.local.dao.GlucoseDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The computed day column is looked up by its alias, so the alias in the SQL and this
          // name must stay the same or the lookup throws.
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfDeviceTime = CursorUtil.getColumnIndexOrThrow(_cursor, "device_time");
          final int _cursorIndexOfDeviceTimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "device_time_millis");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfGlucose = CursorUtil.getColumnIndexOrThrow(_cursor, "glucose");
          final int _cursorIndexOfDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "device_sn");
          final int _cursorIndexOfSensorId = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_id");
          final int _cursorIndexOfMeasurementType = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement_type");
          final int _cursorIndexOfMeasurementTime = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement_time");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<GlucoseWithDay> _result = new ArrayList<GlucoseWithDay>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GlucoseWithDay _item;
            final String _tmpDay;
            // day is NULL when device_time_millis is NULL, because the arithmetic and strftime
            // both yield NULL, so such rows carry a null day; the BETWEEN filter already excludes
            // those rows.
            if (_cursor.isNull(_cursorIndexOfDay)) {
              _tmpDay = null;
            } else {
              _tmpDay = _cursor.getString(_cursorIndexOfDay);
            }
            final GlucoseEntity _tmpGlucoseEntity;
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpDeviceTime;
            if (_cursor.isNull(_cursorIndexOfDeviceTime)) {
              _tmpDeviceTime = null;
            } else {
              _tmpDeviceTime = _cursor.getString(_cursorIndexOfDeviceTime);
            }
            final Long _tmpDeviceTimeMillis;
            if (_cursor.isNull(_cursorIndexOfDeviceTimeMillis)) {
              _tmpDeviceTimeMillis = null;
            } else {
              _tmpDeviceTimeMillis = _cursor.getLong(_cursorIndexOfDeviceTimeMillis);
            }
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            final String _tmpGlucose;
            if (_cursor.isNull(_cursorIndexOfGlucose)) {
              _tmpGlucose = null;
            } else {
              _tmpGlucose = _cursor.getString(_cursorIndexOfGlucose);
            }
            final String _tmpDeviceSn;
            if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
              _tmpDeviceSn = null;
            } else {
              _tmpDeviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
            }
            final String _tmpSensorId;
            if (_cursor.isNull(_cursorIndexOfSensorId)) {
              _tmpSensorId = null;
            } else {
              _tmpSensorId = _cursor.getString(_cursorIndexOfSensorId);
            }
            final String _tmpMeasurementType;
            if (_cursor.isNull(_cursorIndexOfMeasurementType)) {
              _tmpMeasurementType = null;
            } else {
              _tmpMeasurementType = _cursor.getString(_cursorIndexOfMeasurementType);
            }
            final MeasurementTime _tmpMeasurementTime;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfMeasurementTime);
            _tmpMeasurementTime = __MeasurementTime_stringToEnum(_tmp);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final boolean _tmpIsSynced;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSynced);
            _tmpIsSynced = _tmp_1 != 0;
            // The entity is rebuilt from the same columns as in the list Flows and then wrapped
            // with its day string, keeping the ascending order.
            _tmpGlucoseEntity = new GlucoseEntity(_tmpUserId,_tmpDeviceTime,_tmpDeviceTimeMillis,_tmpData,_tmpGlucose,_tmpDeviceSn,_tmpSensorId,_tmpMeasurementType,_tmpMeasurementTime,_tmpCreatedAt,_tmpIsSynced);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _tmpGlucoseEntity.setId(_tmpId);
            // Each result pairs one UTC day string with one reading; grouping readings by day is
            // left to the caller.
            _item = new GlucoseWithDay(_tmpDay,_tmpGlucoseEntity);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_tma_span != null) {
              _sentry_tma_span.finish();
          }
          // Unlike the Flow queries, this query runs once, so its bound query is released in the
          // finally block right after the single run.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<GlucoseEntity>> getLastHoursGlucose(final long sinceMillis, final long userId,
      final String measurementType) {
    final String _sql = "SELECT * FROM glucose WHERE device_time_millis >= ? AND user_id = ? AND measurement_type = ? ORDER BY device_time_millis DESC";
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sinceMillis);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    if (measurementType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, measurementType);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"glucose"}, new Callable<List<GlucoseEntity>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      @NonNull
      public List<GlucoseEntity> call() throws Exception {
        final ISpan _sentry_tma_parent_span = Sentry.getSpan();
        final ISpan _sentry_tma_span = _sentry_tma_parent_span != null ? _sentry_tma_parent_span.startChild("db.sql.room", "com.quavovan.data.local.dao.GlucoseDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfDeviceTime = CursorUtil.getColumnIndexOrThrow(_cursor, "device_time");
          final int _cursorIndexOfDeviceTimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "device_time_millis");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfGlucose = CursorUtil.getColumnIndexOrThrow(_cursor, "glucose");
          final int _cursorIndexOfDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "device_sn");
          final int _cursorIndexOfSensorId = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_id");
          final int _cursorIndexOfMeasurementType = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement_type");
          final int _cursorIndexOfMeasurementTime = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement_time");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<GlucoseEntity> _result = new ArrayList<GlucoseEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GlucoseEntity _item;
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpDeviceTime;
            if (_cursor.isNull(_cursorIndexOfDeviceTime)) {
              _tmpDeviceTime = null;
            } else {
              _tmpDeviceTime = _cursor.getString(_cursorIndexOfDeviceTime);
            }
            final Long _tmpDeviceTimeMillis;
            if (_cursor.isNull(_cursorIndexOfDeviceTimeMillis)) {
              _tmpDeviceTimeMillis = null;
            } else {
              _tmpDeviceTimeMillis = _cursor.getLong(_cursorIndexOfDeviceTimeMillis);
            }
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            final String _tmpGlucose;
            if (_cursor.isNull(_cursorIndexOfGlucose)) {
              _tmpGlucose = null;
            } else {
              _tmpGlucose = _cursor.getString(_cursorIndexOfGlucose);
            }
            final String _tmpDeviceSn;
            if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
              _tmpDeviceSn = null;
            } else {
              _tmpDeviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
            }
            final String _tmpSensorId;
            if (_cursor.isNull(_cursorIndexOfSensorId)) {
              _tmpSensorId = null;
            } else {
              _tmpSensorId = _cursor.getString(_cursorIndexOfSensorId);
            }
            final String _tmpMeasurementType;
            if (_cursor.isNull(_cursorIndexOfMeasurementType)) {
              _tmpMeasurementType = null;
            } else {
              _tmpMeasurementType = _cursor.getString(_cursorIndexOfMeasurementType);
            }
            final MeasurementTime _tmpMeasurementTime;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfMeasurementTime);
            _tmpMeasurementTime = __MeasurementTime_stringToEnum(_tmp);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final boolean _tmpIsSynced;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSynced);
            _tmpIsSynced = _tmp_1 != 0;
            _item = new GlucoseEntity(_tmpUserId,_tmpDeviceTime,_tmpDeviceTimeMillis,_tmpData,_tmpGlucose,_tmpDeviceSn,_tmpSensorId,_tmpMeasurementType,_tmpMeasurementTime,_tmpCreatedAt,_tmpIsSynced);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_tma_span != null) {
              _sentry_tma_span.finish();
          }
        }
      }
    });
  }

  @Override
  public Object getMaxDeviceTimeMillis(final long userId, final String measurementType,
      final Continuation<? super Long> $completion) {
    // MAX over no matching rows still yields one row whose only column is NULL, and that is
    // returned as null rather than 0.
    final String _sql = "SELECT MAX(device_time_millis) FROM glucose WHERE user_id = ? AND measurement_type = ?";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    if (measurementType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, measurementType);
    }
    // Same one-shot pattern as getGlucoseWithDay: a per-call cancellation signal and a query
    // released after its only run.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        final ISpan _sentry_tma_parent_span = Sentry.getSpan();
        final ISpan _sentry_tma_span = _sentry_tma_parent_span != null ? _sentry_tma_parent_span.startChild("db.sql.room", "com.quavovan.data.local.dao.GlucoseDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // The first and only result column is read by position 0 because the aggregate has no
          // alias to look up by name.
          if (_cursor.moveToFirst()) {
            // A NULL aggregate means no row matched, or all matching rows have NULL
            // device_time_millis; both give a null result.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            // Kept for the case where the cursor has no row at all; an aggregate query normally
            // returns one row, so this is a fallback.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_tma_span != null) {
              _sentry_tma_span.finish();
          }
          // Released after the cursor closes and the span finishes, on both normal and exceptional
          // exits.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getMinDeviceTimeMillis(final long userId, final String measurementType,
      final boolean isSynced, final Continuation<? super Long> $completion) {
    // Finds the oldest device time among one user's rows of one type that have the given sync
    // flag; for example with isSynced false it returns the earliest unsynced reading's millis, or
    // null when there is none.
    final String _sql = "SELECT MIN(device_time_millis) FROM glucose WHERE user_id = ? AND measurement_type = ? AND is_synced = ?";
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    if (measurementType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, measurementType);
    }
    _argIndex = 3;
    // The flag is bound as 1 or 0, matching how bind stores is_synced, so it compares equal to
    // stored values written by this class.
    final int _tmp = isSynced ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @Nullable
      public Long call() throws Exception {
        final ISpan _sentry_tma_parent_span = Sentry.getSpan();
        final ISpan _sentry_tma_span = _sentry_tma_parent_span != null ? _sentry_tma_parent_span.startChild("db.sql.room", "com.quavovan.data.local.dao.GlucoseDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // Same null handling as getMaxDeviceTimeMillis: an empty match yields a NULL aggregate
          // and therefore null.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_tma_span != null) {
              _sentry_tma_span.finish();
          }
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<GlucoseEntity>> getUnsyncedGlucoseByDevicePaged(final int limit, final int offset,
      final long userId) {
    // Selects one user's unsynced rows newest first, one page at a time; for example limit 50 with
    // offset 100 skips the 100 newest unsynced rows and returns the next 50.
    final String _sql = "\n"
            + "        SELECT * FROM glucose \n"
            + "        WHERE is_synced = 0 AND\n"
            + "        user_id = ? \n"
            + "        ORDER BY device_time_millis DESC\n"
            + "        LIMIT ? OFFSET ?\n"
            + "    ";
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind order follows the placeholders: user id first, then the LIMIT, then the OFFSET.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    // Because this Flow re-queries on every change to glucose, marking rows synced with
    // updateSyncStatus or updateSyncStatusForIds makes it emit again, and those rows drop out, so
    // later rows move into the same offset window.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"glucose"}, new Callable<List<GlucoseEntity>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      @NonNull
      public List<GlucoseEntity> call() throws Exception {
        final ISpan _sentry_tma_parent_span = Sentry.getSpan();
        final ISpan _sentry_tma_span = _sentry_tma_parent_span != null ? _sentry_tma_parent_span.startChild("db.sql.room", "com.quavovan.data.local.dao.GlucoseDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfDeviceTime = CursorUtil.getColumnIndexOrThrow(_cursor, "device_time");
          final int _cursorIndexOfDeviceTimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "device_time_millis");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfGlucose = CursorUtil.getColumnIndexOrThrow(_cursor, "glucose");
          final int _cursorIndexOfDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "device_sn");
          final int _cursorIndexOfSensorId = CursorUtil.getColumnIndexOrThrow(_cursor, "sensor_id");
          final int _cursorIndexOfMeasurementType = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement_type");
          final int _cursorIndexOfMeasurementTime = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement_time");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // An offset past the last unsynced row gives an empty list.
          final List<GlucoseEntity> _result = new ArrayList<GlucoseEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GlucoseEntity _item;
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpDeviceTime;
            if (_cursor.isNull(_cursorIndexOfDeviceTime)) {
              _tmpDeviceTime = null;
            } else {
              _tmpDeviceTime = _cursor.getString(_cursorIndexOfDeviceTime);
            }
            final Long _tmpDeviceTimeMillis;
            if (_cursor.isNull(_cursorIndexOfDeviceTimeMillis)) {
              _tmpDeviceTimeMillis = null;
            } else {
              _tmpDeviceTimeMillis = _cursor.getLong(_cursorIndexOfDeviceTimeMillis);
            }
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            final String _tmpGlucose;
            if (_cursor.isNull(_cursorIndexOfGlucose)) {
              _tmpGlucose = null;
            } else {
              _tmpGlucose = _cursor.getString(_cursorIndexOfGlucose);
            }
            final String _tmpDeviceSn;
            if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
              _tmpDeviceSn = null;
            } else {
              _tmpDeviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
            }
            final String _tmpSensorId;
            if (_cursor.isNull(_cursorIndexOfSensorId)) {
              _tmpSensorId = null;
            } else {
              _tmpSensorId = _cursor.getString(_cursorIndexOfSensorId);
            }
            final String _tmpMeasurementType;
            if (_cursor.isNull(_cursorIndexOfMeasurementType)) {
              _tmpMeasurementType = null;
            } else {
              _tmpMeasurementType = _cursor.getString(_cursorIndexOfMeasurementType);
            }
            final MeasurementTime _tmpMeasurementTime;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfMeasurementTime);
            _tmpMeasurementTime = __MeasurementTime_stringToEnum(_tmp);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final boolean _tmpIsSynced;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSynced);
            _tmpIsSynced = _tmp_1 != 0;
            _item = new GlucoseEntity(_tmpUserId,_tmpDeviceTime,_tmpDeviceTimeMillis,_tmpData,_tmpGlucose,_tmpDeviceSn,_tmpSensorId,_tmpMeasurementType,_tmpMeasurementTime,_tmpCreatedAt,_tmpIsSynced);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_tma_span != null) {
              _sentry_tma_span.finish();
          }
        }
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // An empty list: no TypeConverter classes are needed, since the enum and boolean conversions
    // are done by this class's own private methods and inline code.
    return Collections.emptyList();
  }
}
