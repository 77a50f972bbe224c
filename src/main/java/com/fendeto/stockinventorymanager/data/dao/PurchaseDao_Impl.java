/*
 * Implements PurchaseDao with Room for the purchase table, and joins it to products for stock
 * views. Writes use an insertion adapter, an update adapter and a reusable prepared statement, and
 * each write runs inside its own transaction on __db. Reads build their query when the method is
 * called but run it later: getAll and getCurrentStockItem run it when the returned Single is
 * subscribed, and getCurrentStock returns LiveData that recomputes on the database's query
 * executor whenever purchase or products change. Each read maps cursor columns by name into
 * Purchase or CurrentStockVm objects.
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
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendeto.stockinventorymanager.data.model.CurrentStockVm;
import com.fendeto.stockinventorymanager.data.model.Purchase;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PurchaseDao_Impl implements PurchaseDao {
  // Database that every adapter, statement and transaction in this class runs against.
  private final RoomDatabase __db;

  // Writes a whole Purchase row; INSERT OR REPLACE means a row with the same id is overwritten
  // rather than causing a conflict.
  private final EntityInsertionAdapter __insertionAdapterOfPurchase;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPurchase;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSoldItem;

  public PurchaseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPurchase = new EntityInsertionAdapter<Purchase>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so a Purchase with id 0 is inserted without an
        // explicit id of 0, while a non-zero id replaces any row with that id.
        return "INSERT OR REPLACE INTO `purchase`(`id`,`categoly_id`,`purchase_name`,`purchase_quantity`,`sold_items`,`purchase_price`,`purchase_date`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Purchase value) {
        // Bind positions 1 to 7 must follow the column order in the INSERT statement above.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCategoly_id());
        // Name and date are the only nullable fields, so they need an explicit bindNull; the
        // numeric fields are always bound.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getQuantity());
        stmt.bindLong(5, value.getSold());
        stmt.bindLong(6, value.getPrice());
        if (value.getDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDate());
        }
      }
    };
    // Rewrites all seven columns of the row whose id matches; UPDATE OR ABORT stops the statement
    // on a constraint conflict, and a Purchase whose id matches no row changes nothing.
    this.__updateAdapterOfPurchase = new EntityDeletionOrUpdateAdapter<Purchase>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `purchase` SET `id` = ?,`categoly_id` = ?,`purchase_name` = ?,`purchase_quantity` = ?,`sold_items` = ?,`purchase_price` = ?,`purchase_date` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Purchase value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCategoly_id());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getQuantity());
        stmt.bindLong(5, value.getSold());
        stmt.bindLong(6, value.getPrice());
        if (value.getDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDate());
        }
        // Position 8 is the WHERE id; it binds the same value as position 1, so an update never
        // changes a row's id.
        stmt.bindLong(8, value.getId());
      }
    };
    // One statement is reused across calls, so every acquire must be paired with a release.
    this.__preparedStmtOfUpdateSoldItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE purchase SET sold_items = ? WHERE  id = ?  ";
        return _query;
      }
    };
  }

  @Override
  public void insertPurchase(Purchase purchase) {
    // The insert commits only if setTransactionSuccessful is reached; an exception skips it, and
    // endTransaction then rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPurchase.insert(purchase);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCurrent(Purchase purchase) {
    __db.beginTransaction();
    try {
      // handle matches the row by the Purchase's id and writes the new values inside the
      // surrounding transaction.
      __updateAdapterOfPurchase.handle(purchase);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSoldItem(long sold, long id) {
    // The statement is acquired before the transaction and released in the finally block after
    // endTransaction, so it goes back for reuse even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSoldItem.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Position 1 is the new sold_items value and position 2 is the row id. For example,
      // updateSoldItem(5, 12) sets sold_items to 5 on row 12, replacing the old count rather than
      // adding to it.
      _stmt.bindLong(_argIndex, sold);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSoldItem.release(_stmt);
    }
  }

  @Override
  public Single<List<Purchase>> getAll() {
    // Keeps only purchases not fully sold: quantity 10 with 4 sold is returned, quantity 10 with
    // 10 sold is left out.
    final String _sql = "SELECT * FROM purchase WHERE sold_items != purchase_quantity";
    // The query is built here with no arguments but runs only when the Single is subscribed, on
    // the subscriber's thread.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<Purchase>>() {
      @Override
      public List<Purchase> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are found by name, so a missing column throws and the Single fails instead of
          // emitting a list.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCategolyId = _cursor.getColumnIndexOrThrow("categoly_id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("purchase_name");
          final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("purchase_quantity");
          final int _cursorIndexOfSold = _cursor.getColumnIndexOrThrow("sold_items");
          final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("purchase_price");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("purchase_date");
          // The list is sized from the row count; no matching rows give an empty list, not an
          // error.
          final List<Purchase> _result = new ArrayList<Purchase>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Purchase _item;
            _item = new Purchase();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpCategoly_id;
            _tmpCategoly_id = _cursor.getInt(_cursorIndexOfCategolyId);
            _item.setCategoly_id(_tmpCategoly_id);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            _item.setQuantity(_tmpQuantity);
            final int _tmpSold;
            _tmpSold = _cursor.getInt(_cursorIndexOfSold);
            _item.setSold(_tmpSold);
            final int _tmpPrice;
            _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            _item.setPrice(_tmpPrice);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query to Room once the Callable is garbage collected, so each
      // subscription to the same Single reuses the same statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<CurrentStockVm>> getCurrentStock() {
    // The LEFT JOIN keeps purchases with no matching product, giving them a null categoly.
    // sold_items is read as sold and purchase_quantity as remaining, rows are sorted by
    // purchase_quantity ascending, and fully sold rows are dropped as in getAll.
    final String _sql = "SELECT products.product_name as categoly, purchase.purchase_name as name, purchase.categoly_id as category_id, purchase.purchase_date as date, purchase.sold_items as sold, purchase.purchase_quantity as remaining, purchase.purchase_price as price,purchase.id as id  FROM purchase LEFT JOIN products ON purchase.categoly_id = products.primaryId WHERE purchase.sold_items != purchase.purchase_quantity ORDER BY purchase.purchase_quantity  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // compute runs on Room's query executor, not on the caller's thread, and getLiveData exposes
    // the result.
    return new ComputableLiveData<List<CurrentStockVm>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<CurrentStockVm> compute() {
        // The observer is created and registered only on the first compute, so later recomputes do
        // not add duplicates.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("purchase","products") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any change to purchase or products marks the data stale, so compute runs again and
              // the LiveData emits a fresh list.
              invalidate();
            }
          };
          // Registered as a weak observer, so the tracker does not by itself keep this LiveData
          // alive.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCategoly = _cursor.getColumnIndexOrThrow("categoly");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("category_id");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfSold = _cursor.getColumnIndexOrThrow("sold");
          final int _cursorIndexOfRemaining = _cursor.getColumnIndexOrThrow("remaining");
          final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final List<CurrentStockVm> _result = new ArrayList<CurrentStockVm>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CurrentStockVm _item;
            _item = new CurrentStockVm();
            final String _tmpCategoly;
            // categoly is null for purchases the LEFT JOIN could not match to a product.
            _tmpCategoly = _cursor.getString(_cursorIndexOfCategoly);
            _item.setCategoly(_tmpCategoly);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final int _tmpCategory_id;
            // category_id comes from the purchase row, so it has a value even when no product
            // matched.
            _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
            _item.setCategory_id(_tmpCategory_id);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            final long _tmpSold;
            // Unlike the Purchase mapping, sold and remaining are read as longs.
            _tmpSold = _cursor.getLong(_cursorIndexOfSold);
            _item.setSold(_tmpSold);
            final long _tmpRemaining;
            _tmpRemaining = _cursor.getLong(_cursorIndexOfRemaining);
            _item.setRemaining(_tmpRemaining);
            final int _tmpPrice;
            _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            _item.setPrice(_tmpPrice);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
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
  public Single<List<CurrentStockVm>> getCurrentStockItem(String category) {
    // Filters by product name without excluding fully sold rows. A null category is bound as NULL,
    // and because `= NULL` is never true in SQL, it returns an empty list. Purchases with no
    // matching product also never match, because their product_name is NULL.
    final String _sql = "SELECT products.product_name as categoly, purchase.purchase_name as name, purchase.categoly_id as category_id, purchase.purchase_date as date, purchase.sold_items as sold, purchase.purchase_quantity as remaining, purchase.purchase_price as price, purchase.id as id FROM purchase LEFT JOIN products ON purchase.categoly_id = products.primaryId WHERE products.product_name = ? ";
    // One argument slot, filled with the category before the Single is created.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    // The category is already bound here, so every subscription re-runs the same filtered query.
    return Single.fromCallable(new Callable<List<CurrentStockVm>>() {
      @Override
      public List<CurrentStockVm> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCategoly = _cursor.getColumnIndexOrThrow("categoly");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("category_id");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfSold = _cursor.getColumnIndexOrThrow("sold");
          final int _cursorIndexOfRemaining = _cursor.getColumnIndexOrThrow("remaining");
          final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final List<CurrentStockVm> _result = new ArrayList<CurrentStockVm>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CurrentStockVm _item;
            _item = new CurrentStockVm();
            final String _tmpCategoly;
            _tmpCategoly = _cursor.getString(_cursorIndexOfCategoly);
            _item.setCategoly(_tmpCategoly);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final int _tmpCategory_id;
            _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
            _item.setCategory_id(_tmpCategory_id);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            final long _tmpSold;
            _tmpSold = _cursor.getLong(_cursorIndexOfSold);
            _item.setSold(_tmpSold);
            final long _tmpRemaining;
            _tmpRemaining = _cursor.getLong(_cursorIndexOfRemaining);
            _item.setRemaining(_tmpRemaining);
            final int _tmpPrice;
            _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            _item.setPrice(_tmpPrice);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query, with its bound category, once the Callable is garbage
      // collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
