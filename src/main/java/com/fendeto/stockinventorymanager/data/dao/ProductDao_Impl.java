/*
 * Implements ProductDao over the shared RoomDatabase. An insert adapter and an update adapter bind
 * the same four product fields, and each runs inside a transaction that rolls back if it throws.
 * Reads take three routes that share one cursor-to-Product mapping: a LiveData that re-queries
 * whenever the products table changes, a Single that queries on each subscription, and a
 * synchronous LIKE lookup. Writes made through this DAO to products invalidate the LiveData, so
 * observers see the new list without asking for it.
 */
package com.fendeto.stockinventorymanager.data.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendeto.stockinventorymanager.data.model.Product;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao_Impl implements ProductDao {
  private final RoomDatabase __db;

  // One prepared insert statement, reused for every insertAll.
  private final EntityInsertionAdapter __insertionAdapterOfProduct;

  // One prepared update statement keyed by primaryId, reused for every updateRecord.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfProduct;

  public ProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProduct = new EntityInsertionAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) lets SQLite assign the key of a new product. A primaryId that already
        // exists aborts the insert with a constraint error.
        return "INSERT OR ABORT INTO `products`(`primaryId`,`product_name`,`p_desc`,`p_color`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        // A primaryId of 0 goes through nullif as NULL, so a new Product gets a key assigned by
        // SQLite.
        stmt.bindLong(1, value.getPrimaryId());
        if (value.getP_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getP_name());
        }
        if (value.getP_desc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getP_desc());
        }
        if (value.getP_color() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getP_color());
        }
      }
    };
    this.__updateAdapterOfProduct = new EntityDeletionOrUpdateAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        // Parameter 5 is the WHERE key. Every column is written, so a null field clears it.
        return "UPDATE OR ABORT `products` SET `primaryId` = ?,`product_name` = ?,`p_desc` = ?,`p_color` = ? WHERE `primaryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        // The key is written into itself. Only the other three columns actually change.
        stmt.bindLong(1, value.getPrimaryId());
        if (value.getP_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getP_name());
        }
        if (value.getP_desc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getP_desc());
        }
        if (value.getP_color() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getP_color());
        }
        // Binding the same primaryId into the WHERE clause means that a product whose key is not
        // in the table updates no row and raises no error.
        stmt.bindLong(5, value.getPrimaryId());
      }
    };
  }

  @Override
  public void updateRecord(Product product) {
    // The transaction makes the update all-or-nothing. On an exception endTransaction rolls it
    // back.
    __db.beginTransaction();
    try {
      __updateAdapterOfProduct.handle(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(Product product) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfProduct.insert(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Product>> getAll() {
    final String _sql = "SELECT * FROM products";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // ComputableLiveData runs compute on the database's query executor when the LiveData becomes
    // active and again after each invalidate. It never runs on the main thread.
    return new ComputableLiveData<List<Product>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Product> compute() {
        // The observer is created once, on the first compute. Registering it weakly means the
        // tracker does not keep it alive; the _observer field here does.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("products") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any committed write to products, such as insertAll or updateRecord, marks the data
              // stale and schedules another compute.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each recompute runs the same statement again, which is why it is released only in
        // finalize and not after each read.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are found by name once per query. getColumnIndexOrThrow throws if the table
          // lacks a column.
          final int _cursorIndexOfPrimaryId = _cursor.getColumnIndexOrThrow("primaryId");
          final int _cursorIndexOfPName = _cursor.getColumnIndexOrThrow("product_name");
          final int _cursorIndexOfPDesc = _cursor.getColumnIndexOrThrow("p_desc");
          final int _cursorIndexOfPColor = _cursor.getColumnIndexOrThrow("p_color");
          // The list is sized to the row count. With no products, observers receive an empty list.
          final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Product _item;
            _item = new Product();
            final int _tmpPrimaryId;
            _tmpPrimaryId = _cursor.getInt(_cursorIndexOfPrimaryId);
            _item.setPrimaryId(_tmpPrimaryId);
            final String _tmpP_name;
            _tmpP_name = _cursor.getString(_cursorIndexOfPName);
            _item.setP_name(_tmpP_name);
            final String _tmpP_desc;
            _tmpP_desc = _cursor.getString(_cursorIndexOfPDesc);
            _item.setP_desc(_tmpP_desc);
            final String _tmpP_color;
            _tmpP_color = _cursor.getString(_cursorIndexOfPColor);
            _item.setP_color(_tmpP_color);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public Single<List<Product>> getAllProduct() {
    final String _sql = "SELECT * FROM products";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each subscription runs the query afresh. An empty table emits an empty list, because a list
    // result has no empty-set error.
    return Single.fromCallable(new Callable<List<Product>>() {
      @Override
      public List<Product> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfPrimaryId = _cursor.getColumnIndexOrThrow("primaryId");
          final int _cursorIndexOfPName = _cursor.getColumnIndexOrThrow("product_name");
          final int _cursorIndexOfPDesc = _cursor.getColumnIndexOrThrow("p_desc");
          final int _cursorIndexOfPColor = _cursor.getColumnIndexOrThrow("p_color");
          final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Product _item;
            _item = new Product();
            final int _tmpPrimaryId;
            _tmpPrimaryId = _cursor.getInt(_cursorIndexOfPrimaryId);
            _item.setPrimaryId(_tmpPrimaryId);
            final String _tmpP_name;
            _tmpP_name = _cursor.getString(_cursorIndexOfPName);
            _item.setP_name(_tmpP_name);
            final String _tmpP_desc;
            _tmpP_desc = _cursor.getString(_cursorIndexOfPDesc);
            _item.setP_desc(_tmpP_desc);
            final String _tmpP_color;
            _tmpP_color = _cursor.getString(_cursorIndexOfPColor);
            _item.setP_color(_tmpP_color);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement returns to the pool only when this Callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public List<Product> getName(String name) {
    // Runs on the calling thread: Room refuses it on the main thread unless the database was
    // built with allowMainThreadQueries.
    final String _sql = "SELECT * FROM products WHERE product_name LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and LIKE NULL matches no row, so the result is an empty list. With
    // "sh%", for example, a product named "Shoes" matches, because SQLite's LIKE ignores ASCII
    // case by default.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPrimaryId = _cursor.getColumnIndexOrThrow("primaryId");
      final int _cursorIndexOfPName = _cursor.getColumnIndexOrThrow("product_name");
      final int _cursorIndexOfPDesc = _cursor.getColumnIndexOrThrow("p_desc");
      final int _cursorIndexOfPColor = _cursor.getColumnIndexOrThrow("p_color");
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item;
        _item = new Product();
        final int _tmpPrimaryId;
        _tmpPrimaryId = _cursor.getInt(_cursorIndexOfPrimaryId);
        _item.setPrimaryId(_tmpPrimaryId);
        final String _tmpP_name;
        _tmpP_name = _cursor.getString(_cursorIndexOfPName);
        _item.setP_name(_tmpP_name);
        final String _tmpP_desc;
        _tmpP_desc = _cursor.getString(_cursorIndexOfPDesc);
        _item.setP_desc(_tmpP_desc);
        final String _tmpP_color;
        _tmpP_color = _cursor.getString(_cursorIndexOfPColor);
        _item.setP_color(_tmpP_color);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after this single read, since nothing keeps the statement beyond this call.
      _statement.release();
    }
  }
}
