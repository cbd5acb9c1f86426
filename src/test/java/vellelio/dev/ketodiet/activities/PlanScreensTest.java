/*
 * Tests the plan tab's day grid and the day screen, RecipesActivity, against the Room database
 * that the screens read. Helpers open the tab or a day and wait until rows appear, because lists
 * fill after launch. leaveTab checks that switching tabs removes the grid's observers. The day
 * screen test writes a row into Meals while the screen is open and expects the list to update. The
 * filter test checks what the meal search matches. The database is shared state, so it is closed
 * after every test.
 */
package vellelio.dev.ketodiet.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import app.adapters.MealAdapter;
import data.CategoryViewModel;
import models.MealModel;
import vellelio.dev.ketodiet.R;
import vellelio.dev.ketodiet.storage.RecipesDB;
import vellelio.dev.ketodiet.ui.home.HomeFragment;

@RunWith(RobolectricTestRunner.class)
public class PlanScreensTest {

    @After
    public void closeDatabase() {
        // Runs after every test so that the database opened by the screens is not carried into the
        // next test.
        AppScreens.closeDatabase();
    }

    /**
     * Checks that the grid shows exactly three day cells, numbered in order: child 0 reads "1",
     * child 1 reads "2", child 2 reads "3". The list is returned so the caller can tap a cell.
     */
    private static RecyclerView dayGrid(Fragment fragment) throws InterruptedException {
        RecyclerView list = fragment.requireView().findViewById(R.id.list);
        // Waits until three rows are laid out, because getChildAt would return null before then.
        AppScreens.awaitRows(list, 3);
        assertEquals(3, list.getAdapter().getItemCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(String.valueOf(i + 1), ((TextView) list.getChildAt(i).findViewById(R.id.recipe)).getText().toString());
        }
        return list;
    }

    /** Leaving the tab destroys the grid's view: no observer of the days may stay behind it. */
    private static void leaveTab(MainActivity_bottomNav main, Fragment grid) {
        // Gets the view model with the grid as its owner, before the tab switch, so it can still
        // be inspected after the grid's view is gone.
        CategoryViewModel days = new ViewModelProvider(grid).get(CategoryViewModel.class);
        AppScreens.openTab(main, R.id.navigation_options);
        // No observers left means every observer was tied to the view's lifecycle and was removed
        // when the view was destroyed.
        assertFalse("an observer outlives the grid's view", days.categories.hasObservers());
    }

    private static RecipesActivity openDay(int day, String title) throws Exception {
        // The "Cat" extra is the day number and "title" is the text shown in the toolbar, the same
        // keys the grid's tap is expected to send.
        return AppScreens.start(new Intent(AppScreens.app(), RecipesActivity.class).putExtra("Cat", day).putExtra("title", title));
    }

    private static MealAdapter awaitMeals(RecipesActivity screen, int count) throws InterruptedException {
        RecyclerView list = screen.findViewById(R.id.list);
        // Polls until the adapter holds exactly count items; otherwise the wait fails with this
        // message.
        AppScreens.await(() -> list.getAdapter().getItemCount() == count, "the day does not list " + count + " meals");
        return (MealAdapter) list.getAdapter();
    }

    @Test
    public void planTabShowsOneCellPerDayAndATapOpensThatDay() throws Exception {
        MainActivity_bottomNav main = AppScreens.launchMain();
        RecyclerView list = dayGrid(AppScreens.openTab(main, R.id.navigation_plan));
        // Child index 1 is the second cell, so the intent must carry day 2: the day number is the
        // index plus one.
        list.getChildAt(1).findViewById(R.id.card).performClick();
        Intent sent = AppScreens.awaitStartedActivity(main);
        assertEquals(RecipesActivity.class.getName(), sent.getComponent().getClassName());
        assertEquals(2, sent.getIntExtra("Cat", 0));
        assertEquals("اليوم الثاني", sent.getStringExtra("title"));
        // Takes whichever fragment the plan tab is showing, so the observer check runs on the real
        // tab content.
        leaveTab(main, AppScreens.shownFragment(main));
    }

    @Test
    public void homeGridFragmentShowsTheDays() throws Exception {
        MainActivity_bottomNav main = AppScreens.launchMain();
        HomeFragment grid = new HomeFragment();
        // commitNow attaches the fragment at once, so requireView in dayGrid has a view to return.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.container, grid).commitNow();
        dayGrid(grid);
        leaveTab(main, grid);
    }

    /** Native graphics measures the Arabic texts as a device does, so the header's room is real. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void dayScreenListsThatDaysMealsLive() throws Exception {
        RecipesActivity day = openDay(1, "اليوم الأول");
        assertEquals("اليوم الأول", ((TextView) day.findViewById(R.id.toolbar_title)).getText().toString());
        // These header values belong to day 1.
        assertEquals("1500كالوري", ((TextView) day.findViewById(R.id.calories)).getText().toString());
        assertEquals("دهون 70% بروتين 25% كارب 5%", ((TextView) day.findViewById(R.id.macros)).getText().toString());
        MealAdapter meals = awaitMeals(day, 3);
        assertEquals(List.of("الفطور", "الغداء", "العشاء"), mealNames(meals.items));
        // Waits for a laid-out row, so the header has been measured before its line count is read.
        AppScreens.awaitRows(day.findViewById(R.id.list), 1);
        // One line means the macros text fits the header's width with native text measuring.
        assertEquals(1, ((TextView) day.findViewById(R.id.macros)).getLineCount());

        RecipesDB db = RecipesDB.getDatabase(AppScreens.app());
        // Writes through Room's own open helper inside runInTransaction, so Room's invalidation
        // tracker sees that Meals changed and the open screen reloads without being restarted.
        db.runInTransaction(() -> db.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO Meals (Meal, Recipe, Calories, Macros, DayID) VALUES (?, ?, ?, ?, ?)",
                new Object[]{"وجبة خفيفة", "مكسرات", "200", "دهون 18غ", 1}));
        // The list grows from 3 to 4 meals, and the new snack is the last item, at index 3.
        assertEquals("وجبة خفيفة", awaitMeals(day, 4).items.get(3).meal);
    }

    @Test
    public void mealFilterNarrowsByRecipeTextAndAnEmptyQueryRestores() throws Exception {
        MealAdapter meals = awaitMeals(openDay(1, "اليوم الأول"), 3);
        // The surrounding spaces are ignored, and the word matches only the dinner's recipe text.
        AppScreens.filter(meals, " سلمون ");
        assertEquals(List.of("العشاء"), mealNames(meals.items));
        // Searching for a meal's own name finds nothing, so only recipe text is searched.
        AppScreens.filter(meals, "العشاء");
        assertEquals(0, meals.getItemCount());
        // An empty query brings back the full list, in the same order as allItems.
        AppScreens.filter(meals, "");
        assertEquals(mealNames(meals.allItems), mealNames(meals.items));
        assertEquals(3, meals.getItemCount());
    }

    /**
     * Collects the meal names in order, so lists can be compared as ordered lists of strings.
     */
    private static List<String> mealNames(List<MealModel> meals) {
        List<String> names = new ArrayList<>();
        for (MealModel meal : meals) {
            names.add(meal.meal);
        }
        return names;
    }
}
