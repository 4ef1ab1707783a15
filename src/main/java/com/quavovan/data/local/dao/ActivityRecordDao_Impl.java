/*
 * Maps rows of the activity_records table to ActivityRecordEntity objects and back through Room.
 * Inserts go through one EntityInsertionAdapter built in the constructor and run as suspend calls
 * inside a write transaction. The two reads return Flows that run their query again whenever
 * activity_records changes, listing one user's records newest first. Every database call opens a
 * Sentry child span when a parent span is active and finishes it once the cursor or transaction is
 * done.
 */
package com.quavovan.data.local.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.quavovan.data.local.entity.ActivityRecordEntity;
import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Float;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivityRecordDao_Impl implements ActivityRecordDao {
  // Database shared by the insertion adapter and every query; reads run against it and writes open
  // and close transactions on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ActivityRecordEntity> __insertionAdapterOfActivityRecordEntity;

  public ActivityRecordDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivityRecordEntity = new EntityInsertionAdapter<ActivityRecordEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Columns are listed in the same order as bind indexes 1 to 6 below. OR ABORT makes a
        // constraint conflict fail the statement instead of replacing a row. nullif turns an id of
        // 0 into NULL, so a new entity whose id is still 0 leaves the key for SQLite to choose,
        // while any nonzero id is written as given.
        return "INSERT OR ABORT INTO `activity_records` (`user_id`,`timestamp`,`stepCount`,`distance`,`calories`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ActivityRecordEntity entity) {
        // Nullable fields get an explicit bindNull because passing a null Long to bindLong would
        // unbox it and throw a NullPointerException; timestamp and id have no null branch.
        if (entity.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getUserId());
        }
        statement.bindLong(2, entity.getTimestamp());
        if (entity.getStepCount() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getStepCount());
        }
        if (entity.getDistance() == null) {
          statement.bindNull(4);
        } else {
          // The Float distance is widened to double for binding and read back with getFloat, so a
          // stored float value returns unchanged.
          statement.bindDouble(4, entity.getDistance());
        }
        if (entity.getCalories() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getCalories());
        }
        statement.bindLong(6, entity.getId());
      }
    };
  }

  @Override
  public Flow<List<ActivityRecordEntity>> getAllRecords(final long userId) {
    // Only rows whose user_id equals the given id match, so rows with a NULL user_id never appear
    // here.
    final String _sql = "SELECT * FROM activity_records WHERE user_id = ? ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // createFlow watches the activity_records table and calls call() again after each change to
    // it, emitting a fresh list; false means the read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"activity_records"}, new Callable<List<ActivityRecordEntity>>() {
      @Override
      public void finalize() {
        // The bound statement is reused by every run of the flow, so it is released only when this
        // callable is garbage-collected, not after each query.
        _statement.release();
      }

      @Override
      @NonNull
      public List<ActivityRecordEntity> call() throws Exception {
        // A child span is started only when a parent span is active; otherwise the span stays null
        // and every later span call is skipped.
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.quavovan.data.local.dao.ActivityRecordDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name, so the column order of SELECT * does not matter; a
          // missing column throws here before any row is read.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfStepCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stepCount");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Sized from the row count so the list never grows while rows are added; no matching
          // rows yields an empty list, not null.
          final List<ActivityRecordEntity> _result = new ArrayList<ActivityRecordEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ActivityRecordEntity _item;
            final Long _tmpUserId;
            // A NULL column becomes a null boxed field rather than 0, so missing data stays
            // distinct from a real zero.
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final Integer _tmpStepCount;
            if (_cursor.isNull(_cursorIndexOfStepCount)) {
              _tmpStepCount = null;
            } else {
              _tmpStepCount = _cursor.getInt(_cursorIndexOfStepCount);
            }
            final Float _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
            }
            final Integer _tmpCalories;
            if (_cursor.isNull(_cursorIndexOfCalories)) {
              _tmpCalories = null;
            } else {
              _tmpCalories = _cursor.getInt(_cursorIndexOfCalories);
            }
            // The constructor takes only the five data fields; the key is read separately and
            // applied with setId so the entity carries its stored id.
            _item = new ActivityRecordEntity(_tmpUserId,_tmpTimestamp,_tmpStepCount,_tmpDistance,_tmpCalories);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs on success and on a thrown exception alike, closing the cursor and ending the
          // span so neither is left open.
          _cursor.close();
          if (_sentrySpan != null) {
            _sentrySpan.finish();
          }
        }
      }
    });
  }

  @Override
  public Flow<List<ActivityRecordEntity>> getRecordsBetweenTimestamps(final long startTime,
      final long endTime, final long userId) {
    // Both bounds are inclusive. Placeholders appear as start, user, end, so bindings follow that
    // order rather than the parameter order: start 100, end 200, user 7 binds 100 at 1, 7 at 2 and
    // 200 at 3. A start after the end matches no rows and emits an empty list.
    final String _sql = "SELECT * FROM activity_records WHERE timestamp >= ? AND user_id =? AND timestamp <= ? ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"activity_records"}, new Callable<List<ActivityRecordEntity>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      @NonNull
      public List<ActivityRecordEntity> call() throws Exception {
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.quavovan.data.local.dao.ActivityRecordDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfStepCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stepCount");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<ActivityRecordEntity> _result = new ArrayList<ActivityRecordEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ActivityRecordEntity _item;
            final Long _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final Integer _tmpStepCount;
            if (_cursor.isNull(_cursorIndexOfStepCount)) {
              _tmpStepCount = null;
            } else {
              _tmpStepCount = _cursor.getInt(_cursorIndexOfStepCount);
            }
            final Float _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
            }
            final Integer _tmpCalories;
            if (_cursor.isNull(_cursorIndexOfCalories)) {
              _tmpCalories = null;
            } else {
              _tmpCalories = _cursor.getInt(_cursorIndexOfCalories);
            }
            _item = new ActivityRecordEntity(_tmpUserId,_tmpTimestamp,_tmpStepCount,_tmpDistance,_tmpCalories);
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
        }
      }
    });
  }

  @Override
  public Object insert(final ActivityRecordEntity activityRecord, final Continuation<? super Unit> $completion) {
    // Runs the insert as a suspend call; true tells Room the work is transactional, and
    // $completion resumes the caller with Unit after the commit or with the exception on failure.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.quavovan.data.local.dao.ActivityRecordDao") : null;
        // setTransactionSuccessful is reached only if the insert did not throw; endTransaction in
        // the finally block then commits, otherwise it rolls back, so a failed insert leaves no
        // row behind.
        __db.beginTransaction();
        try {
          __insertionAdapterOfActivityRecordEntity.insert(activityRecord);
          __db.setTransactionSuccessful();
          if (_sentrySpan != null) {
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because every column maps to a number field directly and no type
    // converters are needed.
    return Collections.emptyList();
  }
}
