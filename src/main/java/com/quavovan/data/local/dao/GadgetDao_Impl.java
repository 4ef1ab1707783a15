/*
 * Implements GadgetDao over a Room database for the `gadgets` table, where every row belongs to a
 * user through user_id. The writes (insert, update, delete by serial number and user, and delete
 * everything) are suspending calls routed through CoroutinesRoom.execute, and each runs inside its
 * own transaction. getAll instead returns a Flow that re-runs its query whenever Room sees a write
 * to the gadgets table. Every operation opens a Sentry child span under whatever span is current,
 * marks it OK only once the transaction is flagged successful, and always finishes it in a finally
 * block. The SQL for all writes is built once in the constructor and shared by every call on this
 * instance.
 */
package com.quavovan.data.local.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.quavovan.data.local.entity.GadgetEntity;
import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;
import java.lang.Class;
import java.lang.Exception;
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
public final class GadgetDao_Impl implements GadgetDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GadgetEntity> __insertionAdapterOfGadgetEntity;

  private final EntityDeletionOrUpdateAdapter<GadgetEntity> __updateAdapterOfGadgetEntity;

  // SharedSQLiteStatement keeps one compiled statement for reuse, so every acquire must be matched
  // by a release, or later calls cannot reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GadgetDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGadgetEntity = new EntityInsertionAdapter<GadgetEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE removes a clashing row and writes this one instead of failing.
        // nullif(?, 0) turns an id of 0 into NULL so that SQLite assigns a new id. For example, an
        // entity with id 0 becomes a new row, while one with id 7 overwrites row 7.
        return "INSERT OR REPLACE INTO `gadgets` (`user_id`,`serialNumber`,`title`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GadgetEntity entity) {
        // The bind positions must stay in step with the column list in createQuery; the id goes
        // last because it is the nullif argument.
        statement.bindLong(1, entity.getUserId());
        statement.bindString(2, entity.getSerialNumber());
        statement.bindString(3, entity.getTitle());
        statement.bindLong(4, entity.getId());
      }
    };
    this.__updateAdapterOfGadgetEntity = new EntityDeletionOrUpdateAdapter<GadgetEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The row is found by id, and id is also written back unchanged. A conflict aborts the
        // statement and surfaces as an exception from handle.
        return "UPDATE OR ABORT `gadgets` SET `user_id` = ?,`serialNumber` = ?,`title` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GadgetEntity entity) {
        statement.bindLong(1, entity.getUserId());
        statement.bindString(2, entity.getSerialNumber());
        statement.bindString(3, entity.getTitle());
        statement.bindLong(4, entity.getId());
        // The fifth placeholder is the WHERE clause, so the row is located by the entity's current
        // id. An id that matches no row updates nothing and raises no error.
        statement.bindLong(5, entity.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matching both columns means another user's gadget with the same serialNumber is left in
        // place.
        final String _query = "DELETE FROM gadgets WHERE serialNumber = ? AND user_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No user filter: this removes the gadgets of every user.
        final String _query = "DELETE FROM gadgets";
        return _query;
      }
    };
  }

  @Override
  public Flow<List<GadgetEntity>> getAll(final long userId) {
    final String _sql = "SELECT * FROM gadgets WHERE user_id = ?";
    // The statement is bound once here, outside the Callable, so each re-emission of the Flow
    // re-executes the same bound query. It is only given back in finalize, because the Flow may
    // call call() many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // false means the read is not wrapped in a transaction. Any write to gadgets, including one
    // for a different user_id, invalidates the query and triggers a fresh emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"gadgets"}, new Callable<List<GadgetEntity>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      @NonNull
      public List<GadgetEntity> call() throws Exception {
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.quavovan.data.local.dao.GadgetDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These throw if a column is missing from the result, so a schema that no longer matches
          // fails at this point and not during row mapping.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<GadgetEntity> _result = new ArrayList<GadgetEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GadgetEntity _item;
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpSerialNumber;
            _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            // The id is not a constructor argument, so it is set on the entity after construction.
            _item = new GadgetEntity(_tmpUserId,_tmpSerialNumber,_tmpTitle);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          // With no matching rows this is an empty list, never null.
          return _result;
        } finally {
          // The cursor is closed and the span finished even when mapping throws. On that path the
          // span's status is left unset, not OK.
          _cursor.close();
          if (_sentrySpan != null) {
            _sentrySpan.finish();
          }
        }
      }
    });
  }

  @Override
  public Object insert(final GadgetEntity gadget, final Continuation<? super Unit> $completion) {
    // The result comes back through $completion. true asks Room to treat this as a write, which it
    // runs on its transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.quavovan.data.local.dao.GadgetDao") : null;
        // If the insert throws, endTransaction runs without setTransactionSuccessful and the write
        // is rolled back. Reordering these steps would change what gets committed.
        __db.beginTransaction();
        try {
          __insertionAdapterOfGadgetEntity.insert(gadget);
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
  public Object update(final GadgetEntity gadget, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.quavovan.data.local.dao.GadgetDao") : null;
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, which is discarded here.
          __updateAdapterOfGadgetEntity.handle(gadget);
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
  public Object delete(final String serialNumber, final long userId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.quavovan.data.local.dao.GadgetDao") : null;
        // The statement is acquired and bound before the transaction opens. The outer finally
        // gives it back even if beginTransaction or the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, serialNumber);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows is ignored, so a serial number that matches nothing
            // completes normally.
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
          __preparedStmtOfDelete.release(_stmt);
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
        final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.quavovan.data.local.dao.GadgetDao") : null;
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Runs inside a transaction, like the other writes, so a failure leaves the table
            // unchanged.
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The entity's fields map to columns directly, so no type converters are needed.
    return Collections.emptyList();
  }
}
