/*
 * Implements RecordIntakeDao with Room over the record_intake table, whose rows hold an intake
 * time, an intake type, a synced flag, a user id and an id. The three reads turn each cursor row
 * into a RecordIntakeEntity the same way: text columns stay null when the column is null,
 * is_synced counts as true when nonzero, and the id is set after construction. One-shot reads and
 * all writes run as suspend calls through CoroutinesRoom.execute, and every write runs inside a
 * transaction. The unsynced paged query is a Flow that runs again when the table changes. Each
 * database call opens a Sentry child span when a span is active and finishes it in a finally
 * block.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quavovan.data.local.entity.BaseEntity;
import com.quavovan.data.local.entity.RecordIntakeEntity;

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

@SuppressWarnings({"deprecation", "removal"})
public final class RecordIntakeDao_Impl implements RecordIntakeDao {
  // Database shared by every query, adapter and statement below; all transactions begin and end on
  // it.
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR REPLACE, so a row whose key matches an existing one
  // overwrites that row instead of failing.
  private final EntityInsertionAdapter<RecordIntakeEntity> __insertionAdapterOfRecordIntakeEntity;

  // Holds one compiled UPDATE statement that updateSyncStatus acquires and releases on each call,
  // so the SQL is compiled once rather than per call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSyncStatus;

  public RecordIntakeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecordIntakeEntity = new EntityInsertionAdapter<RecordIntakeEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity whose id was never set is not stored
        // with a literal key of 0. Any other id is written as given and, under OR REPLACE,
        // replaces the row that already has it.
        return "INSERT OR REPLACE INTO `record_intake` (`intake_time`,`intake_type`,`is_synced`,`user_id`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RecordIntakeEntity entity) {
        // Placeholders 1 to 5 follow the column order in the INSERT text, so a change to either
        // side must be made to both.
        if (entity.getIntakeTime() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getIntakeTime());
        }
        if (entity.getIntakeType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIntakeType());
        }
        // The boolean is stored as an integer, true as 1 and false as 0, matching the nonzero test
        // used when rows are read back.
        final int _tmp = entity.isSynced() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getUserId());
        // A default id of 0 reaches the nullif in the query here and is stored as NULL, as
        // described above.
        statement.bindLong(5, entity.getId());
      }
    };
    // Both placeholders are bound per call: the first is the sync flag and the second is the row
    // id.
    this.__preparedStmtOfUpdateSyncStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE record_intake SET is_synced = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column maps directly to a String, long or
    // boolean.
    return Collections.emptyList();
  }

  @Override
  public Object getDrugIntakes(final long userId,
      final Continuation<? super List<RecordIntakeEntity>> $completion) {
    // The type literal 'DRUG' is fixed in the SQL, so only userId is bound. Rows of other types,
    // or rows of another user, never appear in the result.
    final String _sql = "SELECT * FROM record_intake WHERE intake_type = 'DRUG' AND user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // The cancellation signal goes to CoroutinesRoom.execute along with the callable. The query
    // itself receives null in place of a signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecordIntakeEntity>>() {
      @Override
      @NonNull
      public List<RecordIntakeEntity> call() throws Exception {
        // A child span is created only when a Sentry span is active on this thread. Otherwise the
        // variable stays null, and the finally block skips finishing it.
        ISpan _sentryDaoSpan = Sentry.getSpan();
        if (_sentryDaoSpan != null) {
          _sentryDaoSpan = _sentryDaoSpan.startChild("db.sql.room", "com.quavovan.data.local.dao.RecordIntakeDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name rather than by position, so the mapping still works if
          // the column order of SELECT * changes. A missing column throws.
          final int _cursorIndexOfIntakeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "intake_time");
          final int _cursorIndexOfIntakeType = CursorUtil.getColumnIndexOrThrow(_cursor, "intake_type");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Sizing the list from getCount avoids regrowing it. A query that matches nothing
          // returns an empty list, not null.
          final List<RecordIntakeEntity> _result = new ArrayList<RecordIntakeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecordIntakeEntity _item;
            final String _tmpIntakeTime;
            if (_cursor.isNull(_cursorIndexOfIntakeTime)) {
              _tmpIntakeTime = null;
            } else {
              _tmpIntakeTime = _cursor.getString(_cursorIndexOfIntakeTime);
            }
            final String _tmpIntakeType;
            if (_cursor.isNull(_cursorIndexOfIntakeType)) {
              _tmpIntakeType = null;
            } else {
              _tmpIntakeType = _cursor.getString(_cursorIndexOfIntakeType);
            }
            final boolean _tmpIsSynced;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSynced);
            // Any nonzero value counts as synced. For example, 1 and 2 both give true, and 0 gives
            // false.
            _tmpIsSynced = _tmp != 0;
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            // The constructor takes four fields, so the id is applied afterwards with setId, taken
            // from the same row.
            _item = new RecordIntakeEntity(_tmpIntakeTime,_tmpIntakeType,_tmpIsSynced,_tmpUserId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed, the span finished and the query released in finally, so an
          // exception while mapping rows still frees them.
          _cursor.close();
          if (_sentryDaoSpan != null) {
            _sentryDaoSpan.finish();
          }
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getFoodIntakes(final long userId,
      final Continuation<? super List<RecordIntakeEntity>> $completion) {
    // Same mapping as getDrugIntakes, with the type literal fixed to 'FOOD'.
    final String _sql = "SELECT * FROM record_intake WHERE intake_type = 'FOOD' AND user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecordIntakeEntity>>() {
      @Override
      @NonNull
      public List<RecordIntakeEntity> call() throws Exception {
        ISpan _sentryDaoSpan = Sentry.getSpan();
        if (_sentryDaoSpan != null) {
          _sentryDaoSpan = _sentryDaoSpan.startChild("db.sql.room", "com.quavovan.data.local.dao.RecordIntakeDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIntakeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "intake_time");
          final int _cursorIndexOfIntakeType = CursorUtil.getColumnIndexOrThrow(_cursor, "intake_type");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<RecordIntakeEntity> _result = new ArrayList<RecordIntakeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecordIntakeEntity _item;
            final String _tmpIntakeTime;
            if (_cursor.isNull(_cursorIndexOfIntakeTime)) {
              _tmpIntakeTime = null;
            } else {
              _tmpIntakeTime = _cursor.getString(_cursorIndexOfIntakeTime);
            }
            final String _tmpIntakeType;
            if (_cursor.isNull(_cursorIndexOfIntakeType)) {
              _tmpIntakeType = null;
            } else {
              _tmpIntakeType = _cursor.getString(_cursorIndexOfIntakeType);
            }
            final boolean _tmpIsSynced;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSynced);
            _tmpIsSynced = _tmp != 0;
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item = new RecordIntakeEntity(_tmpIntakeTime,_tmpIntakeType,_tmpIsSynced,_tmpUserId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentryDaoSpan != null) {
            _sentryDaoSpan.finish();
          }
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<RecordIntakeEntity>> getUnsyncedIntakePaged(final String intakeType, final int limit,
      final int offset, final long userId) {
    // Returns only rows not yet synced. For example, limit 20 and offset 40 skip 40 matching rows
    // and return up to 20 more.
    final String _sql = "SELECT * FROM record_intake WHERE is_synced = 0 AND intake_type = ? AND user_id = ? LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null intakeType is bound as NULL, and intake_type = NULL is never true in SQL, so that
    // call yields an empty list every time.
    if (intakeType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, intakeType);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 4;
    _statement.bindLong(_argIndex, offset);
    // The Flow runs the callable again each time record_intake is invalidated. The same bound
    // statement is reused on every run, so it is not released after each query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"record_intake"}, new Callable<List<RecordIntakeEntity>>() {
      @Override
      @NonNull
      public List<RecordIntakeEntity> call() throws Exception {
        ISpan _sentryDaoSpan = Sentry.getSpan();
        if (_sentryDaoSpan != null) {
          _sentryDaoSpan = _sentryDaoSpan.startChild("db.sql.room", "com.quavovan.data.local.dao.RecordIntakeDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIntakeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "intake_time");
          final int _cursorIndexOfIntakeType = CursorUtil.getColumnIndexOrThrow(_cursor, "intake_type");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<RecordIntakeEntity> _result = new ArrayList<RecordIntakeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecordIntakeEntity _item;
            final String _tmpIntakeTime;
            if (_cursor.isNull(_cursorIndexOfIntakeTime)) {
              _tmpIntakeTime = null;
            } else {
              _tmpIntakeTime = _cursor.getString(_cursorIndexOfIntakeTime);
            }
            final String _tmpIntakeType;
            if (_cursor.isNull(_cursorIndexOfIntakeType)) {
              _tmpIntakeType = null;
            } else {
              _tmpIntakeType = _cursor.getString(_cursorIndexOfIntakeType);
            }
            final boolean _tmpIsSynced;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSynced);
            _tmpIsSynced = _tmp != 0;
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item = new RecordIntakeEntity(_tmpIntakeTime,_tmpIntakeType,_tmpIsSynced,_tmpUserId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Unlike the one-shot reads, this finally block does not release the statement, because
          // later emissions still need it.
          _cursor.close();
          if (_sentryDaoSpan != null) {
            _sentryDaoSpan.finish();
          }
        }
      }

      @Override
      public void finalize() {
        // The statement is released only when the callable is finalized, after the Flow no longer
        // holds it.
        _statement.release();
      }
    });
  }

  @Override
  public Object insert(final RecordIntakeEntity record, final Continuation<? super Long> $completion) {
    // The second argument true marks this as a write transaction for CoroutinesRoom.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        ISpan _sentryDaoSpan = Sentry.getSpan();
        if (_sentryDaoSpan != null) {
          _sentryDaoSpan = _sentryDaoSpan.startChild("db.sql.room", "com.quavovan.data.local.dao.RecordIntakeDao");
        }
        __db.beginTransaction();
        try {
          // Returns the row id of the inserted or replacing row. When the id was 0, the database
          // supplies the key.
          final Long _result = __insertionAdapterOfRecordIntakeEntity.insertAndReturnId(record);
          __db.setTransactionSuccessful();
          // The span is marked OK only after the transaction is flagged successful. If the insert
          // throws, the span finishes with no status set.
          if (_sentryDaoSpan != null) _sentryDaoSpan.setStatus(SpanStatus.OK);
          return _result;
        } finally {
          // endTransaction commits only if setTransactionSuccessful ran. An exception before that
          // point rolls the insert back.
          __db.endTransaction();
          if (_sentryDaoSpan != null) {
            _sentryDaoSpan.finish();
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object insertByDrug(final String intakeTime, final boolean isSynced, final long userId,
      final Continuation<? super Long> $completion) {
    // Delegates to the default body declared on RecordIntakeDao, passing this implementation so
    // that body can call back into its methods.
    return RecordIntakeDao.DefaultImpls.insertByDrug(this, intakeTime, isSynced, userId, $completion);
  }

  @Override
  public Object insertByFood(final String intakeTime, final boolean isSynced, final long userId,
      final Continuation<? super Long> $completion) {
    // Same delegation as insertByDrug, routed to the food variant of the default body.
    return RecordIntakeDao.DefaultImpls.insertByFood(this, intakeTime, isSynced, userId, $completion);
  }

  @Override
  public Object updateSyncStatus(final long id, final boolean isSynced,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        ISpan _sentryDaoSpan = Sentry.getSpan();
        if (_sentryDaoSpan != null) {
          _sentryDaoSpan = _sentryDaoSpan.startChild("db.sql.room", "com.quavovan.data.local.dao.RecordIntakeDao");
        }
        // Arguments are bound before the transaction starts. The outer finally returns the shared
        // statement even if beginning the transaction or the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSyncStatus.acquire();
        int _argIndex = 1;
        final int _tmp = isSynced ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // An id that matches no row changes nothing and raises no error. The count of affected
            // rows is ignored.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_sentryDaoSpan != null) _sentryDaoSpan.setStatus(SpanStatus.OK);
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if (_sentryDaoSpan != null) {
              _sentryDaoSpan.finish();
            }
          }
        } finally {
          // Releasing the statement lets the next call reuse it. Skipping this step would force a
          // new statement to be compiled on later calls.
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
        ISpan _sentryDaoSpan = Sentry.getSpan();
        if (_sentryDaoSpan != null) {
          _sentryDaoSpan = _sentryDaoSpan.startChild("db.sql.room", "com.quavovan.data.local.dao.RecordIntakeDao");
        }
        // The SQL is built on each call because the number of placeholders depends on the list
        // size. For example, ids [3, 7, 9] give "UPDATE record_intake SET is_synced = ? WHERE id
        // IN (?,?,?)".
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE record_intake SET is_synced = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" WHERE id IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled fresh for each call and is not shared, because its text
        // changes with the list length.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        final int _tmp = isSynced ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        // Placeholder 1 holds the flag, so the ids start at placeholder 2. In the example above,
        // 3, 7 and 9 go to placeholders 2, 3 and 4.
        _argIndex = 2;
        for (Long _item : ids) {
          if (_item == null) {
            // A null element is bound as NULL. id IN (NULL) is never true, so that entry updates
            // no row.
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // All listed rows change in one transaction, so either every matching row is updated or,
        // after an exception, none are.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (_sentryDaoSpan != null) _sentryDaoSpan.setStatus(SpanStatus.OK);
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          if (_sentryDaoSpan != null) {
            _sentryDaoSpan.finish();
          }
        }
      }
    }, $completion);
  }
}
