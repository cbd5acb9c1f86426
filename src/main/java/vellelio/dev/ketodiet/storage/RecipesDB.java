package vellelio.dev.ketodiet.storage;

import android.content.Context;

import d1.f_2;

import data.CategoryDao;
import data.MealDao;

import java.util.concurrent.Executors;

public abstract class RecipesDB extends f_2 {
    public static volatile RecipesDB INSTANCE;

    static {
        Executors.newFixedThreadPool(4);
    }

    public abstract CategoryDao categoryDao();
    public abstract MealDao mealDao();

    /**
     * Double-checked locking on a volatile field gives one database per process, built with the
     * first caller's context.
     */
    public static RecipesDB getDatabase(final Context context){

        if (INSTANCE == null){
            synchronized (RecipesDB.class){
                if (INSTANCE == null){
                    f_2.a_2 builder = new f_2.a_2<>(context, RecipesDB.class, "Recipes");
                    // Prepopulate from the bundled database asset
                    builder.i = "database/Recipes.db";
                    builder.g = true;
                    INSTANCE = (RecipesDB) builder.a();

                }
            }
        }
       return INSTANCE;
    }
}
