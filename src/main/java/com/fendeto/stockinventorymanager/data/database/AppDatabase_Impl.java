/*
 * Implements the Room database over five tables (purchase, products, sales, users, expenses).
 * createOpenHelper builds the open helper, whose callback creates the schema, checks it and drops
 * it at version 1. createInvalidationTracker registers the same five tables for change tracking,
 * clearAllTables empties them, and a getter for each DAO hands out one shared Impl. The DAOs run
 * their statements through this instance. onOpen stores the live connection in mDatabase and
 * starts the tracker, so a query only works once the helper has opened the file.
 */
package com.fendeto.stockinventorymanager.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.fendeto.stockinventorymanager.data.dao.ExpensesDao;
import com.fendeto.stockinventorymanager.data.dao.ExpensesDao_Impl;
import com.fendeto.stockinventorymanager.data.dao.ProductDao;
import com.fendeto.stockinventorymanager.data.dao.ProductDao_Impl;
import com.fendeto.stockinventorymanager.data.dao.PurchaseDao;
import com.fendeto.stockinventorymanager.data.dao.PurchaseDao_Impl;
import com.fendeto.stockinventorymanager.data.dao.SalesDao;
import com.fendeto.stockinventorymanager.data.dao.SalesDao_Impl;
import com.fendeto.stockinventorymanager.data.dao.UsersDao;
import com.fendeto.stockinventorymanager.data.dao.UsersDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile UsersDao _usersDao;

  private volatile ProductDao _productDao;

  private volatile PurchaseDao _purchaseDao;

  private volatile ExpensesDao _expensesDao;

  private volatile SalesDao _salesDao;

  // Room.databaseBuilder(...).build() finds this class by name and calls createOpenHelper once,
  // from init(). The helper opens the file lazily, on the first query.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) sets schema version 1, and the string passed after the delegate is the identity
    // hash that RoomOpenHelper compares with the one stored in room_master_table. The version, the
    // two hash literals, createAllTables and validateMigration describe one schema, so a change to
    // any of them must be made in all of them.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names and order match the INSERT and UPDATE statements of the DAO Impls. An
        // autoGenerate key is INTEGER PRIMARY KEY AUTOINCREMENT, so ids are never reused.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `purchase` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoly_id` INTEGER NOT NULL, `purchase_name` TEXT, `purchase_quantity` INTEGER NOT NULL, `sold_items` INTEGER NOT NULL, `purchase_price` INTEGER NOT NULL, `purchase_date` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `products` (`primaryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product_name` TEXT, `p_desc` TEXT, `p_color` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sales` (`primaryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product_name` INTEGER NOT NULL, `sale_price` TEXT, `sale_quantity` INTEGER NOT NULL, `sale_date` TEXT, `customer_name` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userName` TEXT, `password` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `expenses` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `amount` INTEGER NOT NULL)");
        // The identity hash stored here is compared on every open. A file written with another
        // schema (for example a foreign backup restored into mobi_shop.db) fails to open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id makes OR REPLACE overwrite one single row, so the table never holds more
        // than one hash.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '08438c8a371e437a5aede96c64074958')");
      }

      // When the schema is rebuilt rather than migrated, this runs before createAllTables. It
      // leaves room_master_table in place, and createAllTables then rewrites the hash through IF
      // NOT EXISTS and OR REPLACE.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `purchase`");
        _db.execSQL("DROP TABLE IF EXISTS `products`");
        _db.execSQL("DROP TABLE IF EXISTS `sales`");
        _db.execSQL("DROP TABLE IF EXISTS `users`");
        _db.execSQL("DROP TABLE IF EXISTS `expenses`");
      }

      // Runs only when the file is first created, after createAllTables. mCallbacks holds the
      // callbacks added on the builder and is null when none were added, hence the check.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Runs on every open, after onCreate on the first one. The invalidation tracker installs
        // its triggers on this connection, which is what wakes the LiveData queries.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Only reached when a migration ran (version 1 has none) or onCreate found tables
        // already there. Each table must then look exactly as createAllTables makes it.
        final HashMap<String, TableInfo.Column> _columnsPurchase = new HashMap<String, TableInfo.Column>(7);
        // Column(name, type, notNull, primaryKeyPosition): true marks NOT NULL, and 1 makes the
        // column the first and only key column, while 0 keeps it out of the key. For example,
        // purchase_name is TEXT with no NOT NULL, so it is false and 0.
        _columnsPurchase.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPurchase.put("categoly_id", new TableInfo.Column("categoly_id", "INTEGER", true, 0));
        _columnsPurchase.put("purchase_name", new TableInfo.Column("purchase_name", "TEXT", false, 0));
        _columnsPurchase.put("purchase_quantity", new TableInfo.Column("purchase_quantity", "INTEGER", true, 0));
        _columnsPurchase.put("sold_items", new TableInfo.Column("sold_items", "INTEGER", true, 0));
        _columnsPurchase.put("purchase_price", new TableInfo.Column("purchase_price", "INTEGER", true, 0));
        _columnsPurchase.put("purchase_date", new TableInfo.Column("purchase_date", "TEXT", false, 0));
        // Both sets are empty, so the expected table has no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPurchase = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPurchase = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPurchase = new TableInfo("purchase", _columnsPurchase, _foreignKeysPurchase, _indicesPurchase);
        // Reads the layout of the table as it really is in the open file. A differing type,
        // nullability or key position, or an extra or missing column, makes equals fail.
        final TableInfo _existingPurchase = TableInfo.read(_db, "purchase");
        if (! _infoPurchase.equals(_existingPurchase)) {
          // Thrown while the file is being opened, so the database does not open. The message
          // prints both layouts for comparison.
          throw new IllegalStateException("Migration didn't properly handle purchase(com.fendeto.stockinventorymanager.data.model.Purchase).\n"
                  + " Expected:\n" + _infoPurchase + "\n"
                  + " Found:\n" + _existingPurchase);
        }
        // Same check for products: four columns, and only primaryId is NOT NULL, as the key.
        final HashMap<String, TableInfo.Column> _columnsProducts = new HashMap<String, TableInfo.Column>(4);
        _columnsProducts.put("primaryId", new TableInfo.Column("primaryId", "INTEGER", true, 1));
        _columnsProducts.put("product_name", new TableInfo.Column("product_name", "TEXT", false, 0));
        _columnsProducts.put("p_desc", new TableInfo.Column("p_desc", "TEXT", false, 0));
        _columnsProducts.put("p_color", new TableInfo.Column("p_color", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProducts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProducts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProducts = new TableInfo("products", _columnsProducts, _foreignKeysProducts, _indicesProducts);
        final TableInfo _existingProducts = TableInfo.read(_db, "products");
        if (! _infoProducts.equals(_existingProducts)) {
          throw new IllegalStateException("Migration didn't properly handle products(com.fendeto.stockinventorymanager.data.model.Product).\n"
                  + " Expected:\n" + _infoProducts + "\n"
                  + " Found:\n" + _existingProducts);
        }
        // Same check for sales. The types must match the CREATE statement exactly, for example
        // product_name as INTEGER and NOT NULL, and sale_price as nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsSales = new HashMap<String, TableInfo.Column>(6);
        _columnsSales.put("primaryId", new TableInfo.Column("primaryId", "INTEGER", true, 1));
        _columnsSales.put("product_name", new TableInfo.Column("product_name", "INTEGER", true, 0));
        _columnsSales.put("sale_price", new TableInfo.Column("sale_price", "TEXT", false, 0));
        _columnsSales.put("sale_quantity", new TableInfo.Column("sale_quantity", "INTEGER", true, 0));
        _columnsSales.put("sale_date", new TableInfo.Column("sale_date", "TEXT", false, 0));
        _columnsSales.put("customer_name", new TableInfo.Column("customer_name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSales = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSales = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSales = new TableInfo("sales", _columnsSales, _foreignKeysSales, _indicesSales);
        final TableInfo _existingSales = TableInfo.read(_db, "sales");
        if (! _infoSales.equals(_existingSales)) {
          throw new IllegalStateException("Migration didn't properly handle sales(com.fendeto.stockinventorymanager.data.model.Sales).\n"
                  + " Expected:\n" + _infoSales + "\n"
                  + " Found:\n" + _existingSales);
        }
        // Same check for users: the key plus two nullable TEXT columns.
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(3);
        _columnsUsers.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsUsers.put("userName", new TableInfo.Column("userName", "TEXT", false, 0));
        _columnsUsers.put("password", new TableInfo.Column("password", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final TableInfo _existingUsers = TableInfo.read(_db, "users");
        if (! _infoUsers.equals(_existingUsers)) {
          throw new IllegalStateException("Migration didn't properly handle users(com.fendeto.stockinventorymanager.data.model.Users).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        // Same check for expenses. amount is INTEGER NOT NULL, which matches the primitive long
        // field of the entity.
        final HashMap<String, TableInfo.Column> _columnsExpenses = new HashMap<String, TableInfo.Column>(3);
        _columnsExpenses.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsExpenses.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsExpenses.put("amount", new TableInfo.Column("amount", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExpenses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExpenses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExpenses = new TableInfo("expenses", _columnsExpenses, _foreignKeysExpenses, _indicesExpenses);
        final TableInfo _existingExpenses = TableInfo.read(_db, "expenses");
        if (! _infoExpenses.equals(_existingExpenses)) {
          throw new IllegalStateException("Migration didn't properly handle expenses(com.fendeto.stockinventorymanager.data.model.Expenses).\n"
                  + " Expected:\n" + _infoExpenses + "\n"
                  + " Found:\n" + _existingExpenses);
        }
      }
    }, "08438c8a371e437a5aede96c64074958");
    // configuration.name is the file name given to the builder. A null name gives an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder. Room falls back to the framework SQLite helper when none
    // was set.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Every table a LiveData query may observe must be named here, or the Observer constructor
    // in the DAO Impls throws for the unknown table.
    return new InvalidationTracker(this, "purchase","products","sales","users","expenses");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Goes through RoomDatabase rather than _db, which also brings the invalidation tracker's
      // triggers in step, so observers learn of the deletes.
      super.beginTransaction();
      // No table declares a foreign key, so the order of the deletes has no effect.
      _db.execSQL("DELETE FROM `purchase`");
      _db.execSQL("DELETE FROM `products`");
      _db.execSQL("DELETE FROM `sales`");
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `expenses`");
      // Without this mark, endTransaction rolls all five deletes back. For example, if the third
      // DELETE throws, no table loses any rows.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Inside finally, so it runs even after a failed delete. It writes the WAL content into the
      // main file, and close() releases the cursor.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
      // transaction is still open. Otherwise it shrinks the file after the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Each DAO is created on first use and then reused. The volatile field plus the check inside
  // synchronized make sure two threads never build two instances.
  @Override
  public UsersDao userDao() {
    // Fast path, with no lock once the DAO exists.
    if (_usersDao != null) {
      return _usersDao;
    } else {
      // Locks the database object itself. All five getters share this one lock, so building one
      // DAO briefly blocks the others.
      synchronized(this) {
        if(_usersDao == null) {
          // The Impl receives this database and runs every query through it.
          _usersDao = new UsersDao_Impl(this);
        }
        return _usersDao;
      }
    }
  }

  // Same lazy single-instance pattern as userDao, for products.
  @Override
  public ProductDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  // Same pattern, for purchases.
  @Override
  public PurchaseDao purchaseDao() {
    if (_purchaseDao != null) {
      return _purchaseDao;
    } else {
      synchronized(this) {
        if(_purchaseDao == null) {
          _purchaseDao = new PurchaseDao_Impl(this);
        }
        return _purchaseDao;
      }
    }
  }

  // Same pattern, for expenses.
  @Override
  public ExpensesDao expensesDao() {
    if (_expensesDao != null) {
      return _expensesDao;
    } else {
      synchronized(this) {
        if(_expensesDao == null) {
          _expensesDao = new ExpensesDao_Impl(this);
        }
        return _expensesDao;
      }
    }
  }

  // Same pattern, for sales.
  @Override
  public SalesDao salesDao() {
    if (_salesDao != null) {
      return _salesDao;
    } else {
      synchronized(this) {
        if(_salesDao == null) {
          _salesDao = new SalesDao_Impl(this);
        }
        return _salesDao;
      }
    }
  }
}
