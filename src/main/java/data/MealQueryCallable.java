/*
 * Runs the given Room query on CategoryDao_Impl's database and turns each row's Meal, Recipe,
 * Calories and Macros strings into a MealModel, keeping cursor order. As a Callable it can be
 * handed to Room's LiveData or to an executor, and each call reruns the same query.
 */
package data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import models.MealModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs a query on the Meals table and returns its rows as MealModels.
 */
public class MealQueryCallable implements Callable<List<MealModel>> {
    public final CategoryDao_Impl dao;
    public final RoomSQLiteQuery query;

    public MealQueryCallable(CategoryDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<MealModel> call() {
        // Runs with no cancellation signal and no transaction; zero rows gives an empty list.
        Cursor cursor = DBUtil.query(dao.db, query, false, null);
        try {
            // Throws before reading any row if one of the four columns is missing.
            int mealIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Meal");
            int recipeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Recipe");
            int caloriesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Calories");
            int macrosIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Macros");
            List<MealModel> meals = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                meals.add(new MealModel(cursor.getString(mealIndex), cursor.getString(recipeIndex),
                        cursor.getString(caloriesIndex), cursor.getString(macrosIndex)));
            }
            return meals;
        } finally {
            cursor.close();
        }
    }
}
