/*
 * Stores and reads chat messages in the chat_messages table through Room, filtered by user id.
 * Writes go through one insertion adapter inside a write transaction. getMessages returns a Flow
 * that runs again on each table change, while the other reads are one-shot suspend queries that
 * release their statement when done. getMessages and getMessagesCount also include rows whose
 * user_id is NULL, whereas getLastMessages, getLastMessageIds and deleteMessagesByIds act only on
 * rows of the given user. Each call opens a Sentry child span when a parent span is active.
 */
package com.quavovan.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.quavovan.data.local.entity.ChatMessageEntity;
import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatMessageDao_Impl implements ChatMessageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChatMessageEntity> __insertionAdapterOfChatMessageEntity;

  public ChatMessageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatMessageEntity = new EntityInsertionAdapter<ChatMessageEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Columns appear in bind order 1 to 6. OR ABORT fails the statement on a constraint
        // conflict, and nullif maps an id of 0 to NULL so a new message leaves the key for SQLite
        // to assign.
        return "INSERT OR ABORT INTO `chat_messages` (`user_id`,`date`,`owner`,`text`,`timestamp`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChatMessageEntity entity) {
        // Only user_id has a null branch; date, owner and text go straight to bindString, so those
        // three values are written with no null case.
        if (entity.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getUserId());
        }
        statement.bindString(2, entity.getDate());
        statement.bindString(3, entity.getOwner());
        statement.bindString(4, entity.getText());
        statement.bindLong(5, entity.getTimestamp());
        statement.bindLong(6, entity.getId());
      }
    };
  }

  @Override
  public Object insert(final ChatMessageEntity message, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        final ISpan _parentSpan = Sentry.getSpan();
        // A child span exists only under an active parent span; its status is set to OK only after
        // the transaction is marked successful, and it is finished in finally either way.
        final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.quavovan.data.local.dao.ChatMessageDao") : null;
        __db.beginTransaction();
        try {
          // insertAndReturnId yields the row id SQLite reports for this insert, and the caller
          // receives it through $completion.
          final Long _result = __insertionAdapterOfChatMessageEntity.insertAndReturnId(message);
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
  public Object insert(final List<ChatMessageEntity> message, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.quavovan.data.local.dao.ChatMessageDao") : null;
        // The whole list is inserted inside one transaction, so if any message aborts,
        // endTransaction rolls back the entire batch; an empty list commits nothing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfChatMessageEntity.insert(message);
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
  public Flow<List<ChatMessageEntity>> getMessages(final int limit, final int offset, final long userId) {
    // Pages through the user's messages plus those with no user, newest first: limit 20 and offset
    // 40 skip the 40 newest matching rows and emit the next 20. The Flow runs again after any
    // change to chat_messages, so one new message shifts every page by one row.
    final String _sql = "SELECT * FROM chat_messages WHERE user_id = ? OR user_id IS NULL ORDER BY timestamp DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"chat_messages"}, new Callable<List<ChatMessageEntity>>() {
      @Override
      public void finalize() {
        // Released only when the callable is garbage-collected, because the flow reuses the bound
        // statement for each run.
        _statement.release();
      }

      @Override
      @NonNull
      public List<ChatMessageEntity> call() throws Exception {
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.quavovan.data.local.dao.ChatMessageDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the column order of SELECT * does not matter; a missing
          // column throws before any row is read.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Sized from the row count; no matching rows gives an empty list, not null.
          final List<ChatMessageEntity> _result = new ArrayList<ChatMessageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChatMessageEntity _item;
            final Long _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            final String _tmpOwner;
            _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            // The constructor takes the five data fields; the stored id is applied afterwards with
            // setId.
            _item = new ChatMessageEntity(_tmpUserId,_tmpDate,_tmpOwner,_tmpText,_tmpTimestamp);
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
  public Object getLastMessages(final int messageCount, final long userId,
      final Continuation<? super List<ChatMessageEntity>> $completion) {
    // Unlike getMessages, only rows of this user match, so messages with a NULL user_id are left
    // out; messageCount 5 returns the five newest and 0 returns an empty list.
    final String _sql = "SELECT * FROM chat_messages WHERE user_id = ? ORDER BY timestamp DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, messageCount);
    // The signal lets the running query be cancelled along with the calling coroutine; false means
    // no transaction is opened for this read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ChatMessageEntity>>() {
      @Override
      @NonNull
      public List<ChatMessageEntity> call() throws Exception {
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.quavovan.data.local.dao.ChatMessageDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<ChatMessageEntity> _result = new ArrayList<ChatMessageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChatMessageEntity _item;
            final Long _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            final String _tmpOwner;
            _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item = new ChatMessageEntity(_tmpUserId,_tmpDate,_tmpOwner,_tmpText,_tmpTimestamp);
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
          // This query runs only once, so the statement is released in finally right after the
          // cursor closes, on success and on failure.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getMessagesCount(final long userId, final Continuation<? super Integer> $completion) {
    // Uses the same filter as getMessages, so the count equals the number of rows that paging
    // through getMessages can reach.
    final String _sql = "SELECT COUNT(*) FROM chat_messages WHERE user_id = ?  OR user_id IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.quavovan.data.local.dao.ChatMessageDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) returns one row even when nothing matches, giving 0 through getInt; the else
          // branch covers a cursor with no rows at all.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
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
  public Object deleteMessagesByIds(final List<Long> ids, final long userId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.quavovan.data.local.dao.ChatMessageDao") : null;
        // The SQL is built per call because the IN list needs one placeholder per id: for ids [3,
        // 7] and user 5 it reads DELETE FROM chat_messages WHERE user_id = ? AND id IN (?,?),
        // binding 5 at index 1, 3 at 2 and 7 at 3.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The user_id condition limits deletion to that user's rows, so ids that belong to another
        // user or to rows with a NULL user_id are left in place.
        _stringBuilder.append("DELETE FROM chat_messages WHERE user_id = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND id IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        _argIndex = 2;
        for (Long _item : ids) {
          // A null id is bound as NULL, which equals no id in SQL, so it removes nothing but still
          // fills its placeholder.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // Only the delete itself runs inside the transaction; compiling and binding happen before
        // it. A failure skips setTransactionSuccessful and endTransaction rolls the delete back.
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
      }
    }, $completion);
  }

  @Override
  public Object getLastMessageIds(final int messageCount, final long userId,
      final Continuation<? super List<Long>> $completion) {
    // Selects only the ids of the user's newest messageCount rows, using the same filter and order
    // as getLastMessages.
    final String _sql = "SELECT id FROM chat_messages WHERE user_id = ? ORDER BY timestamp DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, messageCount);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.quavovan.data.local.dao.ChatMessageDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            // The single selected column is read at index 0; a NULL id becomes a null entry in the
            // list rather than 0.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentrySpan != null) {
            _sentrySpan.finish();
          }
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because no type converters are needed for these columns.
    return Collections.emptyList();
  }
}
