/*
 * Implements LogDao over the `logs` table, which holds a text log and an id. Writes (single insert
 * that returns the new id, batch insert, update, delete by entity, delete by id, delete all) are
 * suspending calls through CoroutinesRoom.execute, and each runs inside its own transaction.
 * getLogById is a one-shot suspending read that can be cancelled, while getAllLogs and
 * getRecentLogs return Flows that re-query, highest id first, whenever logs is written. Every call
 * opens a Sentry child span under the current one, marks it OK only on the success path, and
 * finishes it in a finally block.
 */
package com.quavovan.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.quavovan.data.local.entity.LogEntity;
import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;
import java.lang.Class;
import java.lang.Exception;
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
public final class LogDao_Impl implements LogDao {
  private final RoomDatabase __db;

  // Shared by insert, which writes one entity and returns its id, and insertAll, which writes a
  // list.
  private final EntityInsertionAdapter<LogEntity> __insertionAdapterOfLogEntity;

  private final EntityDeletionOrUpdateAdapter<LogEntity> __deleteAdapterOfLogEntity;

  private final EntityDeletionOrUpdateAdapter<LogEntity> __updateAdapterOfLogEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public LogDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLogEntity = new EntityInsertionAdapter<LogEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR ABORT makes an explicit id that already exists throw a constraint error
        // instead of replacing the row. An id of 0 becomes NULL through nullif, so SQLite assigns
        // a fresh id.
        return "INSERT OR ABORT INTO `logs` (`log`,`id`) VALUES (?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LogEntity entity) {
        statement.bindString(1, entity.getLog());
        statement.bindLong(2, entity.getId());
      }
    };
    this.__deleteAdapterOfLogEntity = new EntityDeletionOrUpdateAdapter<LogEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id matters for deletion; the entity's log text is never read by this adapter.
        return "DELETE FROM `logs` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LogEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfLogEntity = new EntityDeletionOrUpdateAdapter<LogEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The WHERE clause uses the same id that is written back, so the row keeps its id and only
        // the log text changes.
        return "UPDATE OR ABORT `logs` SET `log` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LogEntity entity) {
        statement.bindString(1, entity.getLog());
        statement.bindLong(2, entity.getId());
        // The third placeholder is the WHERE id. An entity whose id matches no row updates nothing
        // and raises no error.
        statement.bindLong(3, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM logs";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Lets a caller remove a row knowing only its id, without building an entity.
        final String _query = "DELETE FROM logs WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final LogEntity log, final Continuation<? super Long> $completion) {
    // The Long produced by call() is handed to the suspended caller through $completion.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.quavovan.data.local.dao.LogDao") : null;
        __db.beginTransaction();
        try {
          // insertAndReturnId yields the row id SQLite reports for the new row. When the entity's
          // id was 0, this is the id that was just assigned; otherwise it is the explicit id.
          final Long _result = __insertionAdapterOfLogEntity.insertAndReturnId(log);
          __db.setTransactionSuccessful();
          if (_sentrySpan != null) {
            _sentrySpan.setStatus(SpanStatus.OK);
          }
          return _result;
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
  public Object update(final LogEntity log, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.quavovan.data.local.dao.LogDao") : null;
        __db.beginTransaction();
        try {
          __updateAdapterOfLogEntity.handle(log);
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

  @Override
  public Object delete(final LogEntity log, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.quavovan.data.local.dao.LogDao") : null;
        __db.beginTransaction();
        try {
          // handle deletes the row matching log's id and returns a count, which is ignored. A log
          // that matches no row is not an error.
          __deleteAdapterOfLogEntity.handle(log);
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

  // All entities are inserted in one transaction. If any one of them aborts on a duplicate id,
  // endTransaction runs without success and none of the batch is kept. An empty list commits
  // nothing.
  @Override
  public Object insertAll(final List<LogEntity> logs, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.quavovan.data.local.dao.LogDao") : null;
        __db.beginTransaction();
        try {
          __insertionAdapterOfLogEntity.insert(logs);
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

  @Override
  public Object getLogById(final long id, final Continuation<? super LogEntity> $completion) {
    final String _sql = "SELECT * FROM logs WHERE id = ?";
    // Unlike the Flow queries, this statement is used exactly once, so it is released in call()'s
    // finally block, not in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Cancelling the calling coroutine cancels the running query through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LogEntity>() {
      @Override
      @Nullable
      public LogEntity call() throws Exception {
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.quavovan.data.local.dao.LogDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLog = CursorUtil.getColumnIndexOrThrow(_cursor, "log");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final LogEntity _result;
          // Only the first row is read. When no row has this id, the result is null, which matches
          // the @Nullable return.
          if (_cursor.moveToFirst()) {
            final String _tmpLog;
            _tmpLog = _cursor.getString(_cursorIndexOfLog);
            _result = new LogEntity(_tmpLog);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentrySpan != null) {
            _sentrySpan.finish();
          }
          // The statement is released after the cursor is closed, because the cursor was produced
          // from it.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.quavovan.data.local.dao.LogDao") : null;
        // Acquired outside the transaction and released in the outer finally, so the shared
        // statement is returned on every path.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Deletes every log row. The count of removed rows is discarded.
            _stmt.executeUpdateDelete();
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
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteById(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.quavovan.data.local.dao.LogDao") : null;
        // The id is bound before the transaction starts. If no row has that id, the delete removes
        // nothing and still completes normally.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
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
        } finally {
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<LogEntity>> getAllLogs() {
    final String _sql = "SELECT * FROM logs ORDER BY id DESC";
    // The second argument is 0 because this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any write to logs, whether by insert, update or delete, makes the Flow re-run and emit the
    // whole table again, highest id first.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"logs"}, new Callable<List<LogEntity>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      @NonNull
      public List<LogEntity> call() throws Exception {
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.quavovan.data.local.dao.LogDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLog = CursorUtil.getColumnIndexOrThrow(_cursor, "log");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<LogEntity> _result = new ArrayList<LogEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LogEntity _item;
            final String _tmpLog;
            _tmpLog = _cursor.getString(_cursorIndexOfLog);
            // The id is not a constructor argument, so it is set after the entity is built.
            _item = new LogEntity(_tmpLog);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and finishing the span happen even when mapping fails. A failed
          // emission leaves the span status unset.
          _cursor.close();
          if (_sentrySpan != null) {
            _sentrySpan.finish();
          }
        }
      }
    });
  }

  @Override
  public Flow<List<LogEntity>> getRecentLogs(final int limit) {
    // With ids 1 to 10 and a limit of 3, this returns 10, 9 and 8. In SQLite a negative LIMIT
    // means no upper bound, so a limit of -1 returns every row.
    final String _sql = "SELECT * FROM logs ORDER BY id DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // The window is re-queried on each write to logs, so a newly inserted log pushes the oldest
    // one out of the limited result.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"logs"}, new Callable<List<LogEntity>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      @NonNull
      public List<LogEntity> call() throws Exception {
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.quavovan.data.local.dao.LogDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLog = CursorUtil.getColumnIndexOrThrow(_cursor, "log");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list is presized from the cursor's count, which is at most the limit.
          final List<LogEntity> _result = new ArrayList<LogEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LogEntity _item;
            final String _tmpLog;
            _tmpLog = _cursor.getString(_cursorIndexOfLog);
            _item = new LogEntity(_tmpLog);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Both columns map directly to entity fields, so no type converters are needed.
    return Collections.emptyList();
  }
}
