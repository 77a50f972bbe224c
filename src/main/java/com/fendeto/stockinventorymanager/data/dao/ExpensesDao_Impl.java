/*
 * Implements ExpensesDao on the shared RoomDatabase. The insert adapter turns one Expenses object
 * into a row and writes it inside a transaction. getAll reads every row on the calling thread.
 * getDailyExpensis binds its date at call time but runs the sum only when the returned Single is
 * subscribed. The read paths copy cursor columns into new Expenses objects by column name.
 */
package com.fendeto.stockinventorymanager.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendeto.stockinventorymanager.data.model.Expenses;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExpensesDao_Impl implements ExpensesDao {
  private final RoomDatabase __db;

  // One prepared insert statement, built once and reused for every insertAll.
  private final EntityInsertionAdapter __insertionAdapterOfExpenses;

  public ExpensesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExpenses = new EntityInsertionAdapter<Expenses>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns a new key. For example, id 0 is
        // stored under the next free rowid. An id that already exists makes OR ABORT fail the
        // insert with a constraint exception.
        return "INSERT OR ABORT INTO `expenses`(`id`,`date`,`amount`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Expenses value) {
        // Parameters are bound in the same order as the column list. A null date is stored as SQL
        // NULL.
        stmt.bindLong(1, value.getId());
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        stmt.bindLong(3, value.getAmount());
      }
    };
  }

  @Override
  public void insertAll(Expenses expenses) {
    // If the insert throws, setTransactionSuccessful is skipped, and endTransaction then rolls the
    // write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfExpenses.insert(expenses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Expenses> getAll() {
    final String _sql = "SELECT * FROM expenses";
    // The statement comes from Room's pool and must be released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      // The list is sized to the row count. An empty table gives an empty list, not null.
      final List<Expenses> _result = new ArrayList<Expenses>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Expenses _item;
        _item = new Expenses();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final long _tmpAmount;
        _tmpAmount = _cursor.getLong(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<Long> getDailyExpensis(String date) {
    // IFNULL turns the NULL that SUM gives for a day without expenses into 0, so the Single
    // always has a value.
    final String _sql = "SELECT IFNULL(SUM(amount), 0) FROM expenses WHERE date = ?";
    // The date is bound now, but the query runs again on every subscription. Because of that, the
    // statement is kept until the Callable is finalized instead of being released after one read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // fromCallable defers the read until subscription, so the query runs on whatever scheduler the
    // subscriber chose.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final Long _result;
          // An aggregate without GROUP BY always returns exactly one row, and IFNULL keeps it
          // non-null, so this SQL never reaches the exception below. For example, amounts 200 and
          // 350 on the same date emit 550, and a date with no rows emits 0.
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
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
        // The pooled statement goes back only when the garbage collector finalizes this Callable.
        _statement.release();
      }
    });
  }
}
