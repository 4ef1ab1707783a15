/*
 * Implements NotificationDao over the `notifications` table, where each row is scoped by user_id.
 * insert and clearAll are suspending writes, each inside its own transaction, and
 * getNotificationsPaged returns a Flow of one page per user, newest timestamp first, re-run
 * whenever the table changes. NotificationType is stored as text and isSeen as 0 or 1; the two
 * private switch helpers convert the type in each direction. Every call opens a Sentry child span,
 * marks it OK on success, and finishes it in a finally block.
 */
package com.quavovan.data.local.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.quavovan.data.local.entity.NotificationEntity;
import com.quavovan.data.local.entity.NotificationType;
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
public final class NotificationDao_Impl implements NotificationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NotificationEntity> __insertionAdapterOfNotificationEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public NotificationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationEntity = new EntityInsertionAdapter<NotificationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE overwrites a row whose key clashes. An id of 0 is turned into NULL so
        // that SQLite assigns a new id.
        return "INSERT OR REPLACE INTO `notifications` (`user_id`,`title`,`body`,`type`,`isSeen`,`timestamp`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NotificationEntity entity) {
        statement.bindLong(1, entity.getUserId());
        statement.bindString(2, entity.getTitle());
        statement.bindString(3, entity.getBody());
        // The type is written as the text that __NotificationType_stringToEnum reads back. A null
        // type never reaches that lookup, because switching on a null enum throws
        // NullPointerException.
        statement.bindString(4, __NotificationType_enumToString(entity.getType()));
        // SQLite has no boolean column type, so true is stored as 1 and false as 0.
        final int _tmpIsSeen = entity.isSeen() ? 1 : 0;
        statement.bindLong(5, _tmpIsSeen);
        statement.bindLong(6, entity.getTimestamp());
        statement.bindLong(7, entity.getId());
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only this user's notifications are removed; rows belonging to other users stay.
        final String _query = "DELETE FROM notifications WHERE user_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final NotificationEntity notification, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.quavovan.data.local.dao.NotificationDao") : null;
        __db.beginTransaction();
        try {
          __insertionAdapterOfNotificationEntity.insert(notification);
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
  public Flow<List<NotificationEntity>> getNotificationsPaged(final int limit, final int offset,
      final long userId) {
    // For example, a limit of 20 with an offset of 40 returns rows 41 to 60 of this user's
    // newest-first list. Because the Flow re-queries the same window, a newly inserted
    // notification shifts every later item one position down.
    final String _sql = "SELECT * FROM notifications WHERE user_id = ? ORDER BY timestamp DESC LIMIT ? OFFSET ?";
    // Three arguments are bound in placeholder order: userId, then limit, then offset.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    // Any write to notifications, even one for another user, re-runs this page query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"notifications"}, new Callable<List<NotificationEntity>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      @NonNull
      public List<NotificationEntity> call() throws Exception {
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.quavovan.data.local.dao.NotificationDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "isSeen");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NotificationEntity _item;
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpBody;
            _tmpBody = _cursor.getString(_cursorIndexOfBody);
            final NotificationType _tmpType;
            // Text outside the five known names makes the converter throw. That fails the whole
            // emission instead of skipping the bad row.
            _tmpType = __NotificationType_stringToEnum(_cursor.getString(_cursorIndexOfType));
            final boolean _tmpIsSeen;
            final int _tmpIsSeenInt;
            _tmpIsSeenInt = _cursor.getInt(_cursorIndexOfIsSeen);
            // Any non-zero stored value counts as seen, not only 1.
            _tmpIsSeen = _tmpIsSeenInt != 0;
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            // The id is not a constructor argument, so it is set after the entity is built.
            _item = new NotificationEntity(_tmpUserId,_tmpTitle,_tmpBody,_tmpType,_tmpIsSeen,_tmpTimestamp);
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
  public Object clearAll(final long userId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.quavovan.data.local.dao.NotificationDao") : null;
        // Acquired and bound before the transaction opens, then released in the outer finally so
        // the shared statement is returned even on failure.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows is discarded. A user with no notifications completes
            // normally.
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
          __preparedStmtOfClearAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The enum is converted by the private helpers below, so no external type converters are
    // needed.
    return Collections.emptyList();
  }

  // The spellings here must stay identical to the case labels in __NotificationType_stringToEnum.
  // Otherwise rows are written that can no longer be read back. The default branch is reached only
  // by a constant that is not listed.
  private String __NotificationType_enumToString(@NonNull final NotificationType _value) {
    switch (_value) {
      case Success:
      return "Success";
      case Info:
      return "Info";
      case Warning:
      return "Warning";
      case Danger:
      return "Danger";
      case Primary:
      return "Primary";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // The match is exact and case-sensitive, so "success" in lowercase throws. A null column value
  // also throws, because switching on a null String raises NullPointerException.
  private NotificationType __NotificationType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Success":
      return NotificationType.Success;
      case "Info":
      return NotificationType.Info;
      case "Warning":
      return NotificationType.Warning;
      case "Danger":
      return NotificationType.Danger;
      case "Primary":
      return NotificationType.Primary;
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
