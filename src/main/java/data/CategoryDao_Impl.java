/*
 * Runs the Categories query through Room. getCategories returns LiveData whose callable Room's
 * invalidation tracker reruns off the main thread, while the LiveData is observed and after each
 * Categories change. Each cursor row becomes a models.Category of its ID and Name. The db field is
 * public so that MealQueryCallable can run Meals queries on the same database.
 */
package data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import models.Category;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The DAO of both tables, handed out by RecipesDB_Impl as CategoryDao and as MealDao.
 */
public final class CategoryDao_Impl implements CategoryDao, MealDao {
    public final RoomDatabase db;

    public CategoryDao_Impl(RoomDatabase db) {
        this.db = db;
    }

    @Override
    public LiveData<List<Category>> getCategories() {
        // No bind arguments; rows come in ascending ID order.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Categories ORDER BY ID ASC", 0);
        // The false argument runs the query without a transaction.
        return db.getInvalidationTracker().createLiveData(new String[]{"Categories"}, false, new Callable<List<Category>>() {
            @Override
            public List<Category> call() {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Fails fast if the result lacks ID or Name; Calories and Macros are not read.
                    final int _idIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
                    final int _nameIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
                    final List<Category> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(new Category(_cursor.getInt(_idIndex), _cursor.getString(_nameIndex)));
                    }
                    return _result;
                } finally {
                    // The finally block closes the cursor even when a column lookup throws.
                    _cursor.close();
                }
            }
        });
    }
}
