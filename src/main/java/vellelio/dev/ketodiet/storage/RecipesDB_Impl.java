package vellelio.dev.ketodiet.storage;

import android.content.Context;

import d1.e_2;
import d1.g_2;

import data.CategoryDao;
import data.CategoryDao_Impl;
import data.MealDao;

import f1.c_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Creates and validates the Categories and Meals tables and hands out the DAO instances.
 */
public final class RecipesDB_Impl extends RecipesDB {
  public volatile CategoryDao _categoryDao;

  public volatile MealDao _mealDao;

  @Override
  public g1.b_2 c(d1.a_2 config) {
    final g_2 _openCallback = new g_2(config, new g_2.a_2(1) {
      // Creates both tables and stores the identity hash in row 42 of room_master_table. It is the
      // same string passed as the first hash after this callback.
      @Override
      public void a(g1.a_2 _db) {
        ((h1.a_2) _db).c.execSQL("CREATE TABLE IF NOT EXISTS `Categories` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT, `Name` TEXT, `Calories` TEXT, `Macros` TEXT)");
        ((h1.a_2) _db).c.execSQL("CREATE TABLE IF NOT EXISTS `Meals` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Meal` TEXT, `Recipe` TEXT, `Calories` TEXT, `Macros` TEXT, `DayID` INTEGER NOT NULL)");
        ((h1.a_2) _db).c.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((h1.a_2) _db).c.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0f3f23d58c5c7b6b9c988aff6299aed7')");
      }

      // Compares each existing table with the expected columns. The first mismatch returns false
      // with the expected and found descriptions.
      @Override
      public g_2.b_2 b(g1.a_2 _db) {
        // Column entries must mirror the CREATE TABLE text above. Categories.ID is nullable while
        // Meals.ID and DayID are NOT NULL, so changing one side alone fails validation.
        final HashMap<String, c_2.a_2> _columnsCategories = new HashMap<String, c_2.a_2>(4);
        _columnsCategories.put("ID", new c_2.a_2("ID", "INTEGER", false, 1, null, 1));
        _columnsCategories.put("Name", new c_2.a_2("Name", "TEXT", false, 0, null, 1));
        _columnsCategories.put("Calories", new c_2.a_2("Calories", "TEXT", false, 0, null, 1));
        _columnsCategories.put("Macros", new c_2.a_2("Macros", "TEXT", false, 0, null, 1));
        final HashSet<c_2.b_2> _foreignKeysCategories = new HashSet<c_2.b_2>(0);
        final HashSet<c_2.d> _indicesCategories = new HashSet<c_2.d>(0);
        final c_2 _infoCategories = new c_2("Categories", _columnsCategories, _foreignKeysCategories, _indicesCategories);
        final c_2 _existingCategories = c_2.a(_db, "Categories");
        if (! _infoCategories.equals(_existingCategories)) {
          return new g_2.b_2(false, "Categories(vellelio.dev.ketodiet.storage.Categories).\n"
                  + " Expected:\n" + _infoCategories + "\n"
                  + " Found:\n" + _existingCategories);
        }
        final HashMap<String, c_2.a_2> _columnsMeals = new HashMap<String, c_2.a_2>(6);
        _columnsMeals.put("ID", new c_2.a_2("ID", "INTEGER", true, 1, null, 1));
        _columnsMeals.put("Meal", new c_2.a_2("Meal", "TEXT", false, 0, null, 1));
        _columnsMeals.put("Recipe", new c_2.a_2("Recipe", "TEXT", false, 0, null, 1));
        _columnsMeals.put("Calories", new c_2.a_2("Calories", "TEXT", false, 0, null, 1));
        _columnsMeals.put("Macros", new c_2.a_2("Macros", "TEXT", false, 0, null, 1));
        _columnsMeals.put("DayID", new c_2.a_2("DayID", "INTEGER", true, 0, null, 1));
        final HashSet<c_2.b_2> _foreignKeysMeals = new HashSet<c_2.b_2>(0);
        final HashSet<c_2.d> _indicesMeals = new HashSet<c_2.d>(0);
        final c_2 _infoMeals = new c_2("Meals", _columnsMeals, _foreignKeysMeals, _indicesMeals);
        final c_2 _existingMeals = c_2.a(_db, "Meals");
        if (! _infoMeals.equals(_existingMeals)) {
          return new g_2.b_2(false, "Meals(vellelio.dev.ketodiet.storage.Meals).\n"
                  + " Expected:\n" + _infoMeals + "\n"
                  + " Found:\n" + _existingMeals);
        }
        return new g_2.b_2(true, null);
      }
    }, "0f3f23d58c5c7b6b9c988aff6299aed7", "84d1f17dc2aac5401c8f0ac2d07bc86b");
    final Context _context = config.b;
    final String _name = config.c;
    // The configuration must carry a context; without one this throws before any helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final g1.b_2.b_3 _sqliteConfig = new g1.b_2.b_3(_context, _name, _openCallback);
    final g1.b_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public e_2 b() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Names the two tables this database tracks; it declares no shadow tables or views.
    return new e_2(this, _shadowTablesMap, _viewTables, "Categories","Meals");
  }

  @Override
  public CategoryDao categoryDao() {
    // Lazily creates one DAO per database. The volatile field lets the unlocked read see only a
    // fully built instance, and the locked re-check stops two threads from each creating one.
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
          _mealDao = new CategoryDao_Impl(this);
        }
        return _mealDao;
      }
    }
  }
}
