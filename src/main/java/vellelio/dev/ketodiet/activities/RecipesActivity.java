/*
 * Shows the meals and the calorie and macro summary for one category, with a banner ad at the top.
 * onCreate reads the "title" and "Cat" extras from the launching intent. The same Cat id is bound
 * as Meals.DayID in a live query and as Categories.ID in a one-shot read. Each change to the Meals
 * table pushes fresh rows into the MealAdapter. The category row fills the summary text views
 * once. Both DAOs are reached through the view models' repositories and cast to CategoryDao_Impl,
 * so the activity can run Room queries against their db field directly.
 */
package vellelio.dev.ketodiet.activities;

import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;

import androidx.room.RoomSQLiteQuery;

import androidx.appcompat.app.AppCompatActivity;

import app.adapters.MealAdapter;

import data.Category;
import data.CategoryDao_Impl;
import data.CategoryViewModel;
import data.MealQueryCallable;
import data.MealViewModel;

import java.util.ArrayList;
import java.util.List;

import vellelio.dev.ketodiet.R;

public class RecipesActivity extends AppCompatActivity {

    public TextView calories;
    public TextView macros;
    public TextView caloriesTitle;
    public TextView macrosTitle;
    public MealAdapter mealAdapter;

    public com.facebook.ads.AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipes);

        calories = findViewById(R.id.calories);
        macros = findViewById(R.id.macros);
        caloriesTitle = findViewById(R.id.caloriest);
        macrosTitle = findViewById(R.id.macrost);


        // The banner is built in code with a fixed placement id and a 50dp height, then attached
        // to banner_container and loaded.
        adView = new com.facebook.ads.AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();

        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView title = findViewById(R.id.toolbar_title);
        // The launching intent must carry extras; a missing "title" key gives null, which shows as
        // empty text.
        title.setText(getIntent().getExtras().getString("title"));
        setSupportActionBar(toolbar);

        // get a support action bar
        getSupportActionBar().setTitle("");
        // The regular face is used for the value texts and the bold face for the titles.
        Typeface face = Typeface.createFromAsset(getAssets(), "appfonts/cairo_regular.ttf");
        Typeface boldface = Typeface.createFromAsset(getAssets(), "appfonts/cairo_bold.ttf");
        title.setTypeface(boldface);

        RecyclerView rv = findViewById(R.id.list);

        mealAdapter = new MealAdapter(this);
        rv.setAdapter(mealAdapter);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        MealViewModel mealViewModel = new ViewModelProvider(this).get(MealViewModel.class);
        CategoryViewModel categoryViewModel = new ViewModelProvider(this).get(CategoryViewModel.class);

        // A missing "Cat" key yields 0, which is then bound in both queries below.
        int id = getIntent().getExtras().getInt("Cat");
        // Observe the meals of the selected day and refresh the list on every change
        CategoryDao_Impl mealDao = (CategoryDao_Impl) mealViewModel.repository.mealDao;
        // The query is acquired with one argument slot; bindLong uses 1-based indexes, so index 1
        // fills the single "?".
        RoomSQLiteQuery mealsQuery = RoomSQLiteQuery.acquire("SELECT * FROM Meals where DayID =? ORDER BY ID ASC", 1);
        mealsQuery.bindLong(1, id);
        // The tracker watches only the "Meals" table, and false means the query is not wrapped in
        // a transaction. MealQueryCallable re-runs the query on each change, and the observer
        // lives only while the activity is active.
        mealDao.db.getInvalidationTracker().createLiveData(new String[]{"Meals"}, false, new MealQueryCallable(mealDao, mealsQuery)).observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                List meals = (List) o;
                mealAdapter.items = meals;
                // allItems gets its own ArrayList copy, so later changes to items leave it
                // untouched.
                mealAdapter.allItems = new ArrayList<>(meals);
                mealAdapter.notifyDataSetChanged();
            }
        });

        // Read the selected category row synchronously
        CategoryDao_Impl categoryDao = (CategoryDao_Impl) categoryViewModel.repository.categoryDao;
        RoomSQLiteQuery categoryQuery = RoomSQLiteQuery.acquire("Select * from Categories where ID=?", 1);
        categoryQuery.bindLong(1, id);
        // This is Room's guard that this blocking read is not running inside a suspending
        // transaction.
        categoryDao.db.assertNotSuspendingTransaction();
        Category category = null;
        // The read runs on the main thread, which RecipesDB permits through
        // allowMainThreadQueries.
        Cursor cursor = androidx.room.util.DBUtil.query(categoryDao.db, categoryQuery, false, null);
        try {
            // Each lookup throws if the column is absent from the result.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ID");
            int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "Name");
            int caloriesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "Calories");
            int macrosIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "Macros");
            // Only the first row is read; when no row matches, category stays null.
            if (cursor.moveToFirst()) {
                // ID is null-checked so that a NULL column stays null instead of becoming 0; the
                // text columns come back as null when empty.
                Integer categoryId = !cursor.isNull(idIndex) ? Integer.valueOf(cursor.getInt(idIndex)) : null;
                String name = cursor.getString(nameIndex);
                String categoryCalories = cursor.getString(caloriesIndex);
                String categoryMacros = cursor.getString(macrosIndex);
                category = new Category(categoryId, name, categoryCalories, categoryMacros);
            }
        } finally {
            // The cursor is closed and the query returned to Room's pool even when reading throws.
            cursor.close();
            categoryQuery.release();
        }
        // Calories shows the stored text followed by a fixed suffix; concatenating with "" turns
        // the macros value into a String.
        calories.setText(category.calories+"كالوري");
        macros.setText(category.macros+"");
        calories.setTypeface(face);
        macros.setTypeface(face);
        caloriesTitle.setTypeface(boldface);
        macrosTitle.setTypeface(boldface);

    }

}
