/*
 * Asks RecipesDB for the context's database and keeps its category and meal DAOs, fetched once at
 * construction.
 */
package data;

import android.content.Context;

import vellelio.dev.ketodiet.storage.RecipesDB;

/**
 * The DAOs of the bundled database.
 */
public class RecipesRepository {
    public final CategoryDao categoryDao;
    public final MealDao mealDao;

    public RecipesRepository(Context context) {
        RecipesDB db = RecipesDB.getDatabase(context);
        categoryDao = db.categoryDao();
        mealDao = db.mealDao();
    }
}
