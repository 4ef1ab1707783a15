/*
 * Stores and reads user rows in the Room `user` table, and times each query with a Sentry child
 * span when a span is active. The constructor builds all SQL once: an upsert pair, an
 * abort-on-conflict update and three shared statements. Each suspend method hands a Callable to
 * CoroutinesRoom.execute, which runs it in a transaction context. Every write follows one order:
 * open span, acquire statement, begin transaction, execute, mark successful, end transaction,
 * finish span, release statement. Reads come back as a Flow that re-runs its query whenever the
 * `user` table changes.
 */
package com.quavovan.data.local.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.quavovan.data.local.entity.UserEntity;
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
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Shared by every adapter and statement below; its beginTransaction and endTransaction bracket
  // each write, so a write that throws rolls back.
  private final RoomDatabase __db;

  // Used only by insertUser; it tries the insert first and, on a unique-key conflict, runs its
  // paired update for the same entity.
  private final EntityUpsertionAdapter<UserEntity> __upsertionAdapterOfUserEntity;

  // Used only by updateUser; OR ABORT stops the statement on a constraint conflict instead of
  // replacing rows.
  private final EntityDeletionOrUpdateAdapter<UserEntity> __updateAdapterOfUserEntity;

  // Reused through acquire and release; used only by deleteUser.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUser;

  // Backs updateHealthData; rows are matched by phoneNumber, not by id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateHealthData;

  // Backs updateAvatarUrl, also matched by phoneNumber.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAvatarUrl;

  public UserDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__upsertionAdapterOfUserEntity = new EntityUpsertionAdapter<UserEntity>(new EntityInsertionAdapter<UserEntity>(__db) {
          @Override
          @NonNull
          protected String createQuery() {
            // The id slot goes through nullif, so an unsaved entity's id of 0 becomes NULL and
            // SQLite assigns the next row id. For example, id 0 binds as NULL and the row gets a
            // fresh id, while id 7 is kept as 7; if row 7 already exists, the conflict sends the
            // upsert to its update query.
            return "INSERT INTO `user` (`phoneNumber`,`name`,`avatar_url`,`gender`,`age`,`height`,`weight`,`birthdate`,`created_at`,`id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
          }
    
          @Override
          protected void bind(@NonNull final SupportSQLiteStatement statement,
              @NonNull final UserEntity entity) {
            // Positions follow the column list: 1 is phoneNumber and 10 is id. Nullable fields
            // bind NULL rather than a default, while phoneNumber, name and createdAt are always
            // bound as values.
            statement.bindLong(1, entity.getPhoneNumber());
            statement.bindString(2, entity.getName());
            if (entity.getAvatarUrl() == null) {
              statement.bindNull(3);
            } else {
              statement.bindString(3, entity.getAvatarUrl());
            }
            if (entity.getGender() == null) {
              statement.bindNull(4);
            } else {
              statement.bindString(4, entity.getGender());
            }
            if (entity.getAge() == null) {
              statement.bindNull(5);
            } else {
              statement.bindLong(5, entity.getAge());
            }
            if (entity.getHeight() == null) {
              statement.bindNull(6);
            } else {
              statement.bindLong(6, entity.getHeight());
            }
            if (entity.getWeight() == null) {
              statement.bindNull(7);
            } else {
              statement.bindLong(7, entity.getWeight());
            }
            if (entity.getBirthdate() == null) {
              statement.bindNull(8);
            } else {
              statement.bindString(8, entity.getBirthdate());
            }
            statement.bindLong(9, entity.getCreatedAt());
            statement.bindLong(10, entity.getId());
          }
        }, new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
          @Override
          @NonNull
          protected String createQuery() {
            // This is the fallback half of the upsert. It rewrites every column of the row whose
            // id equals the entity's id, so slot 11 repeats the id as the match key.
            return "UPDATE `user` SET `phoneNumber` = ?,`name` = ?,`avatar_url` = ?,`gender` = ?,`age` = ?,`height` = ?,`weight` = ?,`birthdate` = ?,`created_at` = ?,`id` = ? WHERE `id` = ?";
          }
    
          @Override
          protected void bind(@NonNull final SupportSQLiteStatement statement,
              @NonNull final UserEntity entity) {
            statement.bindLong(1, entity.getPhoneNumber());
            statement.bindString(2, entity.getName());
            if (entity.getAvatarUrl() == null) {
              statement.bindNull(3);
            } else {
              statement.bindString(3, entity.getAvatarUrl());
            }
            if (entity.getGender() == null) {
              statement.bindNull(4);
            } else {
              statement.bindString(4, entity.getGender());
            }
            if (entity.getAge() == null) {
              statement.bindNull(5);
            } else {
              statement.bindLong(5, entity.getAge());
            }
            if (entity.getHeight() == null) {
              statement.bindNull(6);
            } else {
              statement.bindLong(6, entity.getHeight());
            }
            if (entity.getWeight() == null) {
              statement.bindNull(7);
            } else {
              statement.bindLong(7, entity.getWeight());
            }
            if (entity.getBirthdate() == null) {
              statement.bindNull(8);
            } else {
              statement.bindString(8, entity.getBirthdate());
            }
            statement.bindLong(9, entity.getCreatedAt());
            statement.bindLong(10, entity.getId());
            statement.bindLong(11, entity.getId());
          }
        }
    );
    // This is the same eleven-slot statement as the upsert's update. A constraint conflict fails
    // the statement, and through the exception the transaction. An entity whose id is not in the
    // table matches no row, and the call still succeeds.
    this.__updateAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `user` SET `phoneNumber` = ?,`name` = ?,`avatar_url` = ?,`gender` = ?,`age` = ?,`height` = ?,`weight` = ?,`birthdate` = ?,`created_at` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserEntity entity) {
        statement.bindLong(1, entity.getPhoneNumber());
        statement.bindString(2, entity.getName());
        if (entity.getAvatarUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAvatarUrl());
        }
        if (entity.getGender() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getGender());
        }
        if (entity.getAge() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getAge());
        }
        if (entity.getHeight() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getHeight());
        }
        if (entity.getWeight() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getWeight());
        }
        if (entity.getBirthdate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getBirthdate());
        }
        statement.bindLong(9, entity.getCreatedAt());
        statement.bindLong(10, entity.getId());
        statement.bindLong(11, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteUser = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so every row in `user` is removed, whatever its phoneNumber or
        // id.
        final String _query = "DELETE FROM user";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateHealthData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // updateHealthData binds the eight slots in this order. Every listed column is
        // overwritten, so a null argument stores NULL rather than keeping the old value. An
        // unknown phoneNumber updates nothing.
        final String _query = "UPDATE user SET weight = ?, height = ?,age=?,name=?,gender=?,avatar_url=?, birthdate=? WHERE phoneNumber = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAvatarUrl = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Two slots: the new avatar_url, then the phoneNumber to match.
        final String _query = "UPDATE user SET avatar_url=? WHERE phoneNumber = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertUser(final UserEntity user, final Continuation<? super Long> $completion) {
    // The true flag asks Room to run the Callable in a transaction context, and the caller
    // suspends until it returns the row id.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // When Sentry has a current span, a child span times the query. With none, tracing is
        // skipped, and the null checks below keep it untouched.
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.quavovan.data.local.dao.UserDao") : null;
        // The transaction opens before the upsert, so its insert and any fallback update commit or
        // roll back together.
        __db.beginTransaction();
        try {
          // The insert path returns the new row id; when the insert conflicts, the update runs
          // instead.
          final Long _result = __upsertionAdapterOfUserEntity.upsertAndReturnId(user);
          __db.setTransactionSuccessful();
          if (_sentrySpan != null) {
            _sentrySpan.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          // This runs even when the upsert throws. If setTransactionSuccessful has not run, the
          // transaction rolls back, and the span finishes without an OK status.
          __db.endTransaction();
          if (_sentrySpan != null) {
            _sentrySpan.finish();
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object updateUser(final UserEntity user, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.quavovan.data.local.dao.UserDao") : null;
        __db.beginTransaction();
        try {
          // Binds the entity into the OR ABORT update; the count of changed rows it returns is not
          // passed back to the caller.
          __updateAdapterOfUserEntity.handle(user);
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
  public Object deleteUser(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.quavovan.data.local.dao.UserDao") : null;
        // The statement is acquired before the transaction and released in the outer finally, so
        // it goes back even if the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUser.acquire();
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
          __preparedStmtOfDeleteUser.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<UserEntity> getUserByPhoneNumber(final long phoneNumber) {
    // LIMIT 1 keeps the read to one row even if several rows share a phoneNumber.
    final String _sql = "SELECT * FROM user WHERE phoneNumber = ? LIMIT 1";
    // The query comes from Room's pool with one argument slot and is bound once here, so every
    // re-run of the Flow queries the same phoneNumber.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, phoneNumber);
    // Room watches the `user` table and calls call() again after each change to it, emitting a
    // fresh result. The false flag means the read runs outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user"}, new Callable<UserEntity>() {
      @Override
      public void finalize() {
        // Hands the pooled query back when the Callable is garbage-collected, since the Flow may
        // re-run it any number of times before then.
        _statement.release();
      }

      @Override
      @Nullable
      public UserEntity call() throws Exception {
        // The read span never gets an OK status; it is only finished after the cursor closes.
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.quavovan.data.local.dao.UserDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are found by name, so SELECT * works whatever the column order, and a
          // missing column throws before any row is read.
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfBirthdate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdate");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final UserEntity _result;
          // When no row matches, the Flow emits null instead of throwing.
          if (_cursor.moveToFirst()) {
            final long _tmpPhoneNumber;
            _tmpPhoneNumber = _cursor.getLong(_cursorIndexOfPhoneNumber);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpAvatarUrl;
            // Each nullable column is checked with isNull first, so a stored NULL stays null. For
            // the Integer columns this matters, because getInt would turn a NULL age into 0.
            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
              _tmpAvatarUrl = null;
            } else {
              _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final Integer _tmpAge;
            if (_cursor.isNull(_cursorIndexOfAge)) {
              _tmpAge = null;
            } else {
              _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            }
            final Integer _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            }
            final Integer _tmpWeight;
            if (_cursor.isNull(_cursorIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
            }
            final String _tmpBirthdate;
            if (_cursor.isNull(_cursorIndexOfBirthdate)) {
              _tmpBirthdate = null;
            } else {
              _tmpBirthdate = _cursor.getString(_cursorIndexOfBirthdate);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            // The constructor takes no id, so the primary key read from the row is set afterwards
            // through setId.
            _result = new UserEntity(_tmpPhoneNumber,_tmpName,_tmpAvatarUrl,_tmpGender,_tmpAge,_tmpHeight,_tmpWeight,_tmpBirthdate,_tmpCreatedAt);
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
        }
      }
    });
  }

  // All eight slots are bound before the transaction opens. The method then follows the same
  // execute, commit and release order as deleteUser.
  @Override
  public Object updateHealthData(final long phoneNumber, final Integer weight, final Integer height,
      final Integer age, final String name, final String gender, final String avatarUrl,
      final String birthdate, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.quavovan.data.local.dao.UserDao") : null;
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHealthData.acquire();
        int _argIndex = 1;
        // Boxed Integer and String arguments bind NULL when absent; weight 70 binds as the long
        // 70.
        if (weight == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, weight);
        }
        _argIndex = 2;
        if (height == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, height);
        }
        _argIndex = 3;
        if (age == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, age);
        }
        _argIndex = 4;
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, name);
        }
        _argIndex = 5;
        if (gender == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, gender);
        }
        _argIndex = 6;
        if (avatarUrl == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, avatarUrl);
        }
        _argIndex = 7;
        if (birthdate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, birthdate);
        }
        _argIndex = 8;
        // The match key goes last, in slot 8, after the seven SET values.
        _stmt.bindLong(_argIndex, phoneNumber);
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
          __preparedStmtOfUpdateHealthData.release(_stmt);
        }
      }
    }, $completion);
  }

  // Changes only avatar_url for the row with this phoneNumber and leaves the other columns as they
  // are. It uses the same transaction and release steps as updateHealthData.
  @Override
  public Object updateAvatarUrl(final long phoneNumber, final String avatarUrl, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _parentSpan = Sentry.getSpan();
        final ISpan _sentrySpan = _parentSpan != null ? _parentSpan.startChild("db.sql.room", "com.quavovan.data.local.dao.UserDao") : null;
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAvatarUrl.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, avatarUrl);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, phoneNumber);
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
          __preparedStmtOfUpdateAvatarUrl.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empty because every column maps to a long, an Integer or a String, so no type converter class
  // is needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
