/*
 * Implements UsersDao over the shared RoomDatabase. register, delete and update each run one
 * prepared adapter statement inside its own transaction. getAll and countUsers query on the
 * calling thread. loginUser binds both credentials at once but runs the lookup only when its
 * Single is subscribed, and it errors when no row matches. Every read maps cursor columns into
 * Users objects by name.
 */
package com.fendeto.stockinventorymanager.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendeto.stockinventorymanager.data.model.Users;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UsersDao_Impl implements UsersDao {
  private final RoomDatabase __db;

  // Insert statement for register. Thanks to OR IGNORE, a clash leaves the stored row untouched
  // and raises no error.
  private final EntityInsertionAdapter __insertionAdapterOfUsers;

  // Delete statement for delete; it is keyed by id only.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfUsers;

  // Update statement for update; it is keyed by id.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfUsers;

  public UsersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUsers = new EntityInsertionAdapter<Users>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE: registering an id that already exists leaves the stored row as it is.
        return "INSERT OR IGNORE INTO `users`(`id`,`userName`,`password`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Users value) {
        // An id of 0 becomes NULL through nullif, so a new user receives a key assigned by SQLite.
        stmt.bindLong(1, value.getId());
        if (value.getUserName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserName());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPassword());
        }
      }
    };
    this.__deletionAdapterOfUsers = new EntityDeletionOrUpdateAdapter<Users>(__db) {
      @Override
      public String createQuery() {
        // Only the id is used, so a Users object with other fields wrong still deletes the row. An
        // unknown id deletes nothing.
        return "DELETE FROM `users` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Users value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfUsers = new EntityDeletionOrUpdateAdapter<Users>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes a constraint clash skip the row silently. The SET and WHERE ids are the
        // same value, so the key itself never changes.
        return "UPDATE OR IGNORE `users` SET `id` = ?,`userName` = ?,`password` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Users value) {
        stmt.bindLong(1, value.getId());
        if (value.getUserName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserName());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPassword());
        }
        stmt.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public void register(Users user) {
    // If the insert throws, endTransaction rolls back, because setTransactionSuccessful was not
    // reached.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUsers.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Users user) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfUsers.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Users user) {
    __db.beginTransaction();
    try {
      __updateAdapterOfUsers.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Users> getAll() {
    final String _sql = "SELECT * FROM users";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs synchronously on the caller's thread and reads every row.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
      final List<Users> _result = new ArrayList<Users>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Users _item;
        _item = new Users();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        _item.setPassword(_tmpPassword);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<Users> loginUser(String username, String password) {
    // Both values are compared with =, which for SQLite text is exact and case-sensitive by
    // default. A null username or password binds NULL, which matches no row, so the Single errors.
    final String _sql = "SELECT * from users where userName = ? AND password = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    _argIndex = 2;
    if (password == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, password);
    }
    // The query is deferred until subscription. Every subscription checks the database again.
    return Single.fromCallable(new Callable<Users>() {
      @Override
      public Users call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
          final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
          final Users _result;
          // If several rows share the same name and password, only the first row from the cursor
          // is used.
          if(_cursor.moveToFirst()) {
            _result = new Users();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _result.setUserName(_tmpUserName);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            _result.setPassword(_tmpPassword);
          } else {
            _result = null;
          }
          // No matching user: the Single fails instead of emitting null (which RxJava forbids).
          if(_result == null) {
            throw new IllegalStateException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to the pool only when this Callable is finalized, because each
        // subscription reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public int countUsers() {
    // COUNT(*) always yields one row, 0 on an empty table, so the else branch is only a fallback.
    final String _sql = "SELECT COUNT(*) from users";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
