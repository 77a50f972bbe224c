/*
 * Implements SalesDao on a Room database. One write path inserts a single Sales row through a
 * prepared statement inside a transaction. Six read paths run fixed SQL over the sales table, most
 * of them joined to purchase, and copy each cursor row into a model object by column name. Four
 * reads return LiveData that re-runs its query on the database's query executor whenever a watched
 * table changes; two return an RxJava Single that runs its query when subscribed. Each read
 * acquires its RoomSQLiteQuery once per call and releases it only when the wrapping object is
 * finalized, so re-computations reuse the same statement.
 */
package com.fendeto.stockinventorymanager.data.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fendeto.stockinventorymanager.data.model.CurrentStockVm;
import com.fendeto.stockinventorymanager.data.model.ItemDetailsVm;
import com.fendeto.stockinventorymanager.data.model.ProfitLossVm;
import com.fendeto.stockinventorymanager.data.model.Sales;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

public final class SalesDao_Impl implements SalesDao {
  /**
   * Every query and the insert run against this database, which also supplies the query executor
   * and the invalidation tracker that the LiveData reads depend on.
   */
  private final RoomDatabase __db;

  /**
   * Prepared insert for Sales, built once in the constructor and reused by every insertAll call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSales;

  public SalesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles createQuery once and calls bind for each entity, so the bind positions
    // below must follow the column order in that SQL.
    this.__insertionAdapterOfSales = new EntityInsertionAdapter<Sales>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a primaryId of 0 into NULL, so an unsaved Sales is written with a
        // NULL id and the database chooses one; any other id is stored as given. OR ABORT makes a
        // constraint clash abort the statement and throw.
        return "INSERT OR ABORT INTO `sales`(`primaryId`,`product_name`,`sale_price`,`sale_quantity`,`sale_date`,`customer_name`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sales value) {
        // primaryId, p_id and quantity are bound as integers and need no null check; p_id goes
        // into the product_name column, which the join queries below compare with purchase.id.
        stmt.bindLong(1, value.getPrimaryId());
        stmt.bindLong(2, value.getP_id());
        // The three String fields are bound as SQL NULL when they are null, because bindString
        // rejects a null argument.
        if (value.getS_price() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getS_price());
        }
        stmt.bindLong(4, value.getQuantity());
        if (value.getS_dos() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getS_dos());
        }
        if (value.getC_name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getC_name());
        }
      }
    };
  }

  @Override
  public void insertAll(Sales sales) {
    // setTransactionSuccessful marks the insert for commit. endTransaction in finally commits it,
    // or rolls it back if insert threw before the mark.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSales.insert(sales);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Sales>> getAll() {
    final String _sql = "SELECT * FROM sales";
    // No bind arguments. The LiveData below holds this statement until it is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // ComputableLiveData runs compute on the query executor when the LiveData becomes active, and
    // again after each invalidate, so the list is reloaded off the calling thread.
    return new ComputableLiveData<List<Sales>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Sales> compute() {
        // The observer is registered lazily on the first compute and only once. The tracker holds
        // it weakly, so this field keeps it alive as long as the LiveData exists.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("sales") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any change to the sales table schedules a fresh compute, which re-runs the same
              // statement.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indexes are looked up by name once per run. getColumnIndexOrThrow throws if SELECT *
          // no longer yields a column with that name.
          final int _cursorIndexOfPrimaryId = _cursor.getColumnIndexOrThrow("primaryId");
          final int _cursorIndexOfPId = _cursor.getColumnIndexOrThrow("product_name");
          final int _cursorIndexOfSPrice = _cursor.getColumnIndexOrThrow("sale_price");
          final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("sale_quantity");
          final int _cursorIndexOfSDos = _cursor.getColumnIndexOrThrow("sale_date");
          final int _cursorIndexOfCName = _cursor.getColumnIndexOrThrow("customer_name");
          // Presized to the row count. An empty table gives an empty list, not null.
          final List<Sales> _result = new ArrayList<Sales>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Sales _item;
            _item = new Sales();
            final int _tmpPrimaryId;
            _tmpPrimaryId = _cursor.getInt(_cursorIndexOfPrimaryId);
            _item.setPrimaryId(_tmpPrimaryId);
            final long _tmpPId;
            // product_name is read with getLong, matching its use as the numeric join key to
            // purchase.id in the other queries.
            _tmpPId = _cursor.getLong(_cursorIndexOfPId);
            _item.setP_id(_tmpPId);
            final String _tmpSPrice;
            // getString returns null for a NULL column, so a missing price, date or customer name
            // arrives as null in the Sales object.
            _tmpSPrice = _cursor.getString(_cursorIndexOfSPrice);
            _item.setS_price(_tmpSPrice);
            final long _tmpQuantity;
            _tmpQuantity = _cursor.getLong(_cursorIndexOfQuantity);
            _item.setQuantity(_tmpQuantity);
            final String _tmpSDos;
            _tmpSDos = _cursor.getString(_cursorIndexOfSDos);
            _item.setS_dos(_tmpSDos);
            final String _tmpCName;
            _tmpCName = _cursor.getString(_cursorIndexOfCName);
            _item.setC_name(_tmpCName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when a column lookup throws partway
          // through.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing returns the statement to Room's pool. It happens only at finalization because
        // compute may run again after each invalidation.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<CurrentStockVm>> getAllSales() {
    // Each sale is joined to its purchase row by product_name = purchase.id. Because the WHERE
    // repeats that condition, sales with no matching purchase are dropped despite the LEFT JOIN.
    // Aliases fill CurrentStockVm fields: customer_name goes to categoly, product_name to
    // category_id, primaryId to sold, sale_quantity to remaining, sale_price to price and
    // purchase_price to id.
    final String _sql = "SELECT sales.customer_name as categoly, sales.product_name as category_id, sales.primaryId as sold, sales.sale_date as date, sales.sale_quantity as remaining, sales.sale_price as price, purchase.purchase_price as id, purchase.purchase_name as name FROM sales LEFT JOIN purchase on sales.product_name = purchase.id WHERE sales.product_name = purchase.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<CurrentStockVm>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<CurrentStockVm> compute() {
        if (_observer == null) {
          // Both joined tables are watched, so a change to either sales or purchase reloads the
          // list.
          _observer = new InvalidationTracker.Observer("sales", "purchase") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs on the query executor thread that calls compute.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCategoly = _cursor.getColumnIndexOrThrow("categoly");
          final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("category_id");
          final int _cursorIndexOfSold = _cursor.getColumnIndexOrThrow("sold");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfRemaining = _cursor.getColumnIndexOrThrow("remaining");
          final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final List<CurrentStockVm> _result = new ArrayList<CurrentStockVm>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CurrentStockVm _item;
            _item = new CurrentStockVm();
            final String _tmpCategoly;
            _tmpCategoly = _cursor.getString(_cursorIndexOfCategoly);
            _item.setCategoly(_tmpCategoly);
            final int _tmpCategory_id;
            _tmpCategory_id = _cursor.getInt(_cursorIndexOfCategoryId);
            _item.setCategory_id(_tmpCategory_id);
            final long _tmpSold;
            _tmpSold = _cursor.getLong(_cursorIndexOfSold);
            _item.setSold(_tmpSold);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            final long _tmpRemaining;
            _tmpRemaining = _cursor.getLong(_cursorIndexOfRemaining);
            _item.setRemaining(_tmpRemaining);
            final int _tmpPrice;
            // sale_price, which Sales stores as text, is read with getInt here. SQLite converts
            // numeric text, so '12' becomes 12.
            _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
            _item.setPrice(_tmpPrice);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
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
  public Single<List<ProfitLossVm>> getProfitloss(String date) {
    // Rows are filtered to one sale_date and grouped by product, so each row sums that product's
    // sales for the day. For example, two sales of one product at sale_price 10 with quantities 2
    // and 5, and purchase_price 6, give totalSales 70 and totalBuyingPrice 42. The non-aggregated
    // columns (id, quantity, prices, name) come from one row of each group that SQLite chooses.
    final String _sql = "SELECT sales.primaryId as id, sales.sale_date as date, sales.sale_quantity as salequantity, sales.sale_price as sellingprice, sum(purchase.purchase_price*sales.sale_quantity) as totalBuyingPrice,sum(sales.sale_price * sales.sale_quantity) as totalSales, purchase.purchase_price as buyingprice, purchase.purchase_name as salename FROM sales LEFT JOIN purchase on sales.product_name = purchase.id WHERE sales.sale_date = ? GROUP BY sales.product_name ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date binds SQL NULL. Since sale_date = NULL is never true, the result is then an
    // empty list.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // The query runs on whatever scheduler the subscriber uses, once per subscription. No table
    // observer is attached, so later changes are not pushed to the caller.
    return Single.fromCallable(new Callable<List<ProfitLossVm>>() {
      @Override
      public List<ProfitLossVm> call() throws Exception {
        // Reuses the statement with the date bound above, so every subscription queries the same
        // day.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfSalequantity = _cursor.getColumnIndexOrThrow("salequantity");
          final int _cursorIndexOfSellingprice = _cursor.getColumnIndexOrThrow("sellingprice");
          // sum() over a group whose purchase_price values are all NULL is NULL in SQL. That
          // happens when none of a product's sales match a purchase.
          final int _cursorIndexOfTotalBuyingPrice = _cursor.getColumnIndexOrThrow("totalBuyingPrice");
          final int _cursorIndexOfTotalSales = _cursor.getColumnIndexOrThrow("totalSales");
          final int _cursorIndexOfBuyingprice = _cursor.getColumnIndexOrThrow("buyingprice");
          final int _cursorIndexOfSalename = _cursor.getColumnIndexOrThrow("salename");
          final List<ProfitLossVm> _result = new ArrayList<ProfitLossVm>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProfitLossVm _item;
            _item = new ProfitLossVm();
            final String _tmpId;
            // id, quantity and prices are read with getString, so numeric columns arrive as text;
            // a quantity of 5 becomes "5".
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            final String _tmpSalequantity;
            _tmpSalequantity = _cursor.getString(_cursorIndexOfSalequantity);
            _item.setSalequantity(_tmpSalequantity);
            final String _tmpSellingprice;
            _tmpSellingprice = _cursor.getString(_cursorIndexOfSellingprice);
            _item.setSellingprice(_tmpSellingprice);
            final long _tmpTotalBuyingPrice;
            _tmpTotalBuyingPrice = _cursor.getLong(_cursorIndexOfTotalBuyingPrice);
            _item.setTotalBuyingPrice(_tmpTotalBuyingPrice);
            final long _tmpTotalSales;
            _tmpTotalSales = _cursor.getLong(_cursorIndexOfTotalSales);
            _item.setTotalSales(_tmpTotalSales);
            final String _tmpBuyingprice;
            _tmpBuyingprice = _cursor.getString(_cursorIndexOfBuyingprice);
            _item.setBuyingprice(_tmpBuyingprice);
            final String _tmpSalename;
            _tmpSalename = _cursor.getString(_cursorIndexOfSalename);
            _item.setSalename(_tmpSalename);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the Callable is finalized, so the bound date stays on the statement
        // for every subscription.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ProfitLossVm>> getDailyReport() {
    // Same projection as getProfitloss but without the date filter, so each row totals one product
    // across all dates. There is no WHERE on the join, so sales without a matching purchase are
    // kept, with NULL purchase columns.
    final String _sql = "SELECT sales.primaryId as id, sales.sale_date as date, sales.sale_quantity as salequantity, sales.sale_price as sellingprice, sum(purchase.purchase_price*sales.sale_quantity) as totalBuyingPrice,sum(sales.sale_price * sales.sale_quantity) as totalSales, purchase.purchase_price as buyingprice, purchase.purchase_name as salename FROM sales LEFT JOIN purchase on sales.product_name = purchase.id GROUP BY sales.product_name ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<ProfitLossVm>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<ProfitLossVm> compute() {
        if (_observer == null) {
          // Watches both joined tables so the totals refresh after a sale or a purchase changes.
          _observer = new InvalidationTracker.Observer("sales", "purchase") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfSalequantity = _cursor.getColumnIndexOrThrow("salequantity");
          final int _cursorIndexOfSellingprice = _cursor.getColumnIndexOrThrow("sellingprice");
          final int _cursorIndexOfTotalBuyingPrice = _cursor.getColumnIndexOrThrow("totalBuyingPrice");
          final int _cursorIndexOfTotalSales = _cursor.getColumnIndexOrThrow("totalSales");
          final int _cursorIndexOfBuyingprice = _cursor.getColumnIndexOrThrow("buyingprice");
          final int _cursorIndexOfSalename = _cursor.getColumnIndexOrThrow("salename");
          // Holds one entry per distinct sales.product_name value.
          final List<ProfitLossVm> _result = new ArrayList<ProfitLossVm>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProfitLossVm _item;
            _item = new ProfitLossVm();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            final String _tmpSalequantity;
            _tmpSalequantity = _cursor.getString(_cursorIndexOfSalequantity);
            _item.setSalequantity(_tmpSalequantity);
            final String _tmpSellingprice;
            _tmpSellingprice = _cursor.getString(_cursorIndexOfSellingprice);
            _item.setSellingprice(_tmpSellingprice);
            final long _tmpTotalBuyingPrice;
            _tmpTotalBuyingPrice = _cursor.getLong(_cursorIndexOfTotalBuyingPrice);
            _item.setTotalBuyingPrice(_tmpTotalBuyingPrice);
            final long _tmpTotalSales;
            _tmpTotalSales = _cursor.getLong(_cursorIndexOfTotalSales);
            _item.setTotalSales(_tmpTotalSales);
            final String _tmpBuyingprice;
            _tmpBuyingprice = _cursor.getString(_cursorIndexOfBuyingprice);
            _item.setBuyingprice(_tmpBuyingprice);
            final String _tmpSalename;
            _tmpSalename = _cursor.getString(_cursorIndexOfSalename);
            _item.setSalename(_tmpSalename);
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
  public Single<List<ProfitLossVm>> getProfitLoss() {
    // Groups by sale_date with no aggregate function, and keeps only sales matched to a purchase.
    // Each date therefore yields one row whose values, including the per-sale products
    // totalBuyingPrice and totalSales, come from a single sale of that date chosen by SQLite. For
    // example, a date with sales of quantity 2 and 5 at price 10 gives one row with totalSales 20
    // or 50.
    final String _sql = "SELECT sales.primaryId as id, sales.sale_date as date, sales.sale_quantity as salequantity, sales.sale_price as sellingprice, purchase.purchase_price*sales.sale_quantity as totalBuyingPrice,sales.sale_price * sales.sale_quantity as totalSales, purchase.purchase_price as buyingprice, purchase.purchase_name as salename FROM sales LEFT JOIN purchase on sales.product_name = purchase.id WHERE sales.product_name = purchase.id GROUP BY sales.sale_date ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike the LiveData reads, this Single emits one list per subscription and does not re-query
    // on table changes.
    return Single.fromCallable(new Callable<List<ProfitLossVm>>() {
      @Override
      public List<ProfitLossVm> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
          final int _cursorIndexOfSalequantity = _cursor.getColumnIndexOrThrow("salequantity");
          final int _cursorIndexOfSellingprice = _cursor.getColumnIndexOrThrow("sellingprice");
          final int _cursorIndexOfTotalBuyingPrice = _cursor.getColumnIndexOrThrow("totalBuyingPrice");
          final int _cursorIndexOfTotalSales = _cursor.getColumnIndexOrThrow("totalSales");
          final int _cursorIndexOfBuyingprice = _cursor.getColumnIndexOrThrow("buyingprice");
          final int _cursorIndexOfSalename = _cursor.getColumnIndexOrThrow("salename");
          // Holds one entry per distinct sale_date among matched sales.
          final List<ProfitLossVm> _result = new ArrayList<ProfitLossVm>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProfitLossVm _item;
            _item = new ProfitLossVm();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            final String _tmpSalequantity;
            _tmpSalequantity = _cursor.getString(_cursorIndexOfSalequantity);
            _item.setSalequantity(_tmpSalequantity);
            final String _tmpSellingprice;
            _tmpSellingprice = _cursor.getString(_cursorIndexOfSellingprice);
            _item.setSellingprice(_tmpSellingprice);
            final long _tmpTotalBuyingPrice;
            _tmpTotalBuyingPrice = _cursor.getLong(_cursorIndexOfTotalBuyingPrice);
            _item.setTotalBuyingPrice(_tmpTotalBuyingPrice);
            final long _tmpTotalSales;
            _tmpTotalSales = _cursor.getLong(_cursorIndexOfTotalSales);
            _item.setTotalSales(_tmpTotalSales);
            final String _tmpBuyingprice;
            _tmpBuyingprice = _cursor.getString(_cursorIndexOfBuyingprice);
            _item.setBuyingprice(_tmpBuyingprice);
            final String _tmpSalename;
            _tmpSalename = _cursor.getString(_cursorIndexOfSalename);
            _item.setSalename(_tmpSalename);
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
    });
  }

  @Override
  public LiveData<List<ItemDetailsVm>> getItemDetails() {
    // Returns one row per sale, with no grouping. profitloss is sale_price*quantity minus
    // purchase_price*quantity; 4 units sold at 10 and bought at 6 give 40 - 24 = 16. sale_date is
    // aliased as customername, so ItemDetailsVm's customername receives the sale date. A sale with
    // no matching purchase gets NULL buying values and a NULL profitloss.
    final String _sql = "SELECT sales.sale_quantity as salequantity, sales.sale_date as customername, sales.sale_price as sellingprice, purchase.purchase_price*sales.sale_quantity as totalbuyingPrice,sales.sale_price * sales.sale_quantity as totalsellingprice, purchase.purchase_price as buyingprice, (sales.sale_price * sales.sale_quantity)-(purchase.purchase_price*sales.sale_quantity) as profitloss FROM sales LEFT JOIN purchase on sales.product_name = purchase.id ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<ItemDetailsVm>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<ItemDetailsVm> compute() {
        if (_observer == null) {
          // Watches sales and purchase, since rows mix columns from both tables.
          _observer = new InvalidationTracker.Observer("sales", "purchase") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfSalequantity = _cursor.getColumnIndexOrThrow("salequantity");
          final int _cursorIndexOfCustomername = _cursor.getColumnIndexOrThrow("customername");
          final int _cursorIndexOfSellingprice = _cursor.getColumnIndexOrThrow("sellingprice");
          final int _cursorIndexOfTotalbuyingPrice = _cursor.getColumnIndexOrThrow("totalbuyingPrice");
          final int _cursorIndexOfTotalsellingprice = _cursor.getColumnIndexOrThrow("totalsellingprice");
          final int _cursorIndexOfBuyingprice = _cursor.getColumnIndexOrThrow("buyingprice");
          final int _cursorIndexOfProfitloss = _cursor.getColumnIndexOrThrow("profitloss");
          final List<ItemDetailsVm> _result = new ArrayList<ItemDetailsVm>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ItemDetailsVm _item;
            _item = new ItemDetailsVm();
            final String _tmpSalequantity;
            _tmpSalequantity = _cursor.getString(_cursorIndexOfSalequantity);
            _item.setSalequantity(_tmpSalequantity);
            final String _tmpCustomername;
            _tmpCustomername = _cursor.getString(_cursorIndexOfCustomername);
            _item.setCustomername(_tmpCustomername);
            final String _tmpSellingprice;
            _tmpSellingprice = _cursor.getString(_cursorIndexOfSellingprice);
            _item.setSellingprice(_tmpSellingprice);
            final String _tmpTotalbuyingPrice;
            _tmpTotalbuyingPrice = _cursor.getString(_cursorIndexOfTotalbuyingPrice);
            _item.setTotalbuyingPrice(_tmpTotalbuyingPrice);
            final String _tmpTotalsellingprice;
            _tmpTotalsellingprice = _cursor.getString(_cursorIndexOfTotalsellingprice);
            _item.setTotalsellingprice(_tmpTotalsellingprice);
            final String _tmpBuyingprice;
            _tmpBuyingprice = _cursor.getString(_cursorIndexOfBuyingprice);
            _item.setBuyingprice(_tmpBuyingprice);
            final long _tmpProfitloss;
            // Only profitloss is read as a number; the other six columns are copied as text.
            _tmpProfitloss = _cursor.getLong(_cursorIndexOfProfitloss);
            _item.setProfitloss(_tmpProfitloss);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement to Room's pool once this LiveData source is garbage-collected.
        _statement.release();
      }
    }.getLiveData();
  }
}
