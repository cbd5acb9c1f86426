/*
 * Checks the Meals tab against the database/keto.json asset. Every recipe shows in asset order
 * with its name and an image, and tapping a row's image opens RecipeViewActivity with that
 * recipe's fields and picture. The adapter filter narrows to one recipe by a space-padded piece of
 * its name, and an empty query brings back allItems.
 */
package vellelio.dev.ketodiet.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.adapters.RecipeAdapter;
import models.Meal;
import vellelio.dev.ketodiet.R;
import vellelio.dev.ketodiet.activities.ui.meals.MealsFragment;

@RunWith(RobolectricTestRunner.class)
public class MealsScreensTest {

    private static RecyclerView mealsList() throws Exception {
        // Every call launches its own main screen and opens Meals, so each test starts from an
        // unfiltered list.
        MealsFragment meals = AppScreens.openTab(AppScreens.launchMain(), R.id.navigation_meals);
        return meals.requireView().findViewById(R.id.list);
    }

    private static JSONArray assetRecipes() throws Exception {
        try (InputStream in = AppScreens.app().getAssets().open("database/keto.json")) {
            // Decodes the whole asset as UTF-8 into one JSON array of recipe objects.
            return new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void mealsTabShowsEveryRecipeOfTheAsset() throws Exception {
        JSONArray recipes = assetRecipes();
        RecyclerView list = mealsList();
        // Waiting for every row lets child i be compared with recipe i.
        AppScreens.awaitRows(list, recipes.length());
        for (int i = 0; i < recipes.length(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.title);
            assertEquals(recipes.getJSONObject(i).getString("Name"), title.getText().toString());
            // Requires some drawable to be set, not a particular one.
            assertNotNull(((ImageView) list.getChildAt(i).findViewById(R.id.image)).getDrawable());
        }
    }

    @Test
    public void tappingAnImageOpensThatRecipe() throws Exception {
        RecyclerView list = mealsList();
        AppScreens.awaitRows(list, 2);
        list.getChildAt(1).findViewById(R.id.image).performClick();
        // The row's context is the hosting activity, which is the one that records the started
        // intent.
        Intent sent = AppScreens.awaitStartedActivity((android.app.Activity) list.getContext());
        Meal meal = ((RecipeAdapter) list.getAdapter()).items.get(1);
        assertEquals(RecipeViewActivity.class.getName(), sent.getComponent().getClassName());
        // The image value travels unchanged as the image extra.
        assertEquals(meal.image, sent.getStringExtra("image"));

        RecipeViewActivity recipe = AppScreens.start(sent);
        int[] views = {R.id.name, R.id.ingredients, R.id.preparation, R.id.persons, R.id.time};
        String[] shown = {meal.name, meal.ingredients, meal.preparation, meal.persons, meal.time};
        for (int i = 0; i < views.length; i++) {
            assertEquals(shown[i], ((TextView) recipe.findViewById(views[i])).getText().toString());
        }
        // Ties the shown ingredients to the asset's integrades value for the same recipe.
        assertEquals(assetRecipes().getJSONObject(1).getString("integrades"), meal.ingredients);
        // The placeholder (48 px) first, then the recipe's own 64 px image from the assets.
        ImageView image = recipe.findViewById(R.id.image);
        AppScreens.await(() -> image.getDrawable().getIntrinsicWidth() == 64, "the recipe's image did not load");
    }

    @Test
    public void recipeFilterNarrowsByNameAndAnEmptyQueryRestores() throws Exception {
        RecipeAdapter adapter = (RecipeAdapter) mealsList().getAdapter();
        int all = adapter.getItemCount();
        String name = adapter.items.get(2).name;
        // The first four characters of the third recipe's name, padded with spaces, must leave
        // exactly that recipe.
        AppScreens.filter(adapter, "  " + name.substring(0, 4) + " ");
        assertEquals(List.of(name), names(adapter.items));
        assertEquals(1, adapter.getItemCount());
        AppScreens.filter(adapter, "");
        assertEquals(all, adapter.getItemCount());
        // An empty query restores every item in allItems' order.
        assertEquals(names(adapter.allItems), names(adapter.items));
    }

    private static List<String> names(List<Meal> meals) {
        List<String> names = new ArrayList<>();
        for (Meal meal : meals) {
            names.add(meal.name);
        }
        return names;
    }
}
