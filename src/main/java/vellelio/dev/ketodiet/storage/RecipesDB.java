/*
 * Room database holding the Categories and Meals tables. getDatabase builds one shared instance
 * named "Recipes", using double-checked locking on the volatile INSTANCE field. On first creation
 * the file is copied from the database/Recipes.db asset. Main-thread queries are allowed, which
 * the activities rely on for synchronous reads.
 */
package vellelio.dev.ketodiet.storage;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import data.CategoryDao;
import data.MealDao;

import java.util.concurrent.Executors;

public abstract class RecipesDB extends RoomDatabase {
    public static volatile RecipesDB INSTANCE;

    static {
        Executors.newFixedThreadPool(4);
    }

    public abstract CategoryDao categoryDao();
    public abstract MealDao mealDao();

    public static RecipesDB getDatabase(final Context context){

        if (INSTANCE == null){
            synchronized (RecipesDB.class){
                if (INSTANCE == null){
                    RoomDatabase.Builder<RecipesDB> builder = Room.databaseBuilder(context, RecipesDB.class, "Recipes");
                    // Prepopulate from the bundled database asset
                    builder.createFromAsset("database/Recipes.db");
                    builder.allowMainThreadQueries();
                    INSTANCE = builder.build();

                }
            }
        }
       return INSTANCE;
    }
}
