/*
 * Concrete Room database behind RecipesDB: it tells Room how to create, drop and validate the
 * Categories and Meals tables, sets up the invalidation tracker over both, and hands out lazily
 * created DAO singletons. createOpenHelper wraps a RoomOpenHelper delegate for schema version 1 in
 * a SupportSQLiteOpenHelper made by the configured factory. When the database opens, the delegate
 * stores it and starts the tracker that live queries depend on. Validation compares each table's
 * expected columns with what is on disk, so a prepopulated asset whose tables differ is rejected.
 */
package vellelio.dev.ketodiet.storage;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import data.CategoryDao;
import data.CategoryDao_Impl;
import data.MealDao;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class RecipesDB_Impl extends RecipesDB {
  /**
   * Both DAO fields are volatile so the lock-free first check in their getters sees a fully built
   * instance.
   */
  public volatile CategoryDao _categoryDao;

  public volatile MealDao _mealDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Categories.ID may be NULL, while Meals.ID and Meals.DayID are NOT NULL; the validation
        // below expects the same flags.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Categories` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT, `Name` TEXT, `Calories` TEXT, `Macros` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Meals` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Meal` TEXT, `Recipe` TEXT, `Calories` TEXT, `Macros` TEXT, `DayID` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 of room_master_table stores the schema identity hash that Room compares with the
        // expected one on later opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0f3f23d58c5c7b6b9c988aff6299aed7')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Categories`");
        _db.execSQL("DROP TABLE IF EXISTS `Meals`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
      }

      // Live queries refresh only once the tracker is bound to the open database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsCategories = new HashMap<String, TableInfo.Column>(4);
        // The Column arguments are name, type, notNull, primary-key position, default value and
        // origin. For example, ID here is INTEGER, nullable, first in the primary key and has no
        // default.
        _columnsCategories.put("ID", new TableInfo.Column("ID", "INTEGER", false, 1, null, 1));
        _columnsCategories.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, 1));
        _columnsCategories.put("Calories", new TableInfo.Column("Calories", "TEXT", false, 0, null, 1));
        _columnsCategories.put("Macros", new TableInfo.Column("Macros", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategories = new TableInfo("Categories", _columnsCategories, _foreignKeysCategories, _indicesCategories);
        final TableInfo _existingCategories = TableInfo.read(_db, "Categories");
        // On a mismatch, a failed result carrying the expected and found layouts is returned, and
        // Room reports it as an error when opening.
        if (! _infoCategories.equals(_existingCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "Categories(vellelio.dev.ketodiet.storage.Categories).\n"
                  + " Expected:\n" + _infoCategories + "\n"
                  + " Found:\n" + _existingCategories);
        }
        final HashMap<String, TableInfo.Column> _columnsMeals = new HashMap<String, TableInfo.Column>(6);
        // Unlike Categories, Meals.ID is marked notNull, matching its NOT NULL definition.
        _columnsMeals.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, 1));
        _columnsMeals.put("Meal", new TableInfo.Column("Meal", "TEXT", false, 0, null, 1));
        _columnsMeals.put("Recipe", new TableInfo.Column("Recipe", "TEXT", false, 0, null, 1));
        _columnsMeals.put("Calories", new TableInfo.Column("Calories", "TEXT", false, 0, null, 1));
        _columnsMeals.put("Macros", new TableInfo.Column("Macros", "TEXT", false, 0, null, 1));
        _columnsMeals.put("DayID", new TableInfo.Column("DayID", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMeals = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMeals = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMeals = new TableInfo("Meals", _columnsMeals, _foreignKeysMeals, _indicesMeals);
        final TableInfo _existingMeals = TableInfo.read(_db, "Meals");
        if (! _infoMeals.equals(_existingMeals)) {
          return new RoomOpenHelper.ValidationResult(false, "Meals(vellelio.dev.ketodiet.storage.Meals).\n"
                  + " Expected:\n" + _infoMeals + "\n"
                  + " Found:\n" + _existingMeals);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0f3f23d58c5c7b6b9c988aff6299aed7", "84d1f17dc2aac5401c8f0ac2d07bc86b");
    final Context _context = config.context;
    final String _name = config.name;
    // Opening requires a context; a null one stops with IllegalArgumentException before any helper
    // is created.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // With no shadow tables or views, the tracker observes just the two named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Categories","Meals");
  }

  @Override
  public void clearAllTables() {
    // The call is refused on the main thread. Both deletes run in one transaction, and because
    // endTransaction sits in finally, a failing delete rolls back without setTransactionSuccessful
    // being reached.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Categories`");
      _db.execSQL("DELETE FROM `Meals`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public CategoryDao categoryDao() {
    // The unlocked check returns the cached DAO, and the synchronized re-check ensures only one
    // instance is created when threads race.
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  @Override
  public MealDao mealDao() {
    if (_mealDao != null) {
      return _mealDao;
    } else {
      synchronized(this) {
        if(_mealDao == null) {
          // The meal DAO is also a CategoryDao_Impl, which is why RecipesActivity can cast mealDao
          // to that type.
          _mealDao = new CategoryDao_Impl(this);
        }
        return _mealDao;
      }
    }
  }
}
