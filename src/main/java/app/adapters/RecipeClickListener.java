/*
 * Opens RecipeViewActivity when a recipe image is tapped. It copies the recipe's name, image,
 * ingredients, preparation, persons and time into the intent extras and starts the activity
 * through the adapter's context.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import models.Meal;

import vellelio.dev.ketodiet.activities.RecipeViewActivity;

public class RecipeClickListener implements View.OnClickListener {
    public final RecipeAdapter adapter;
    public final Meal recipe;

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, RecipeViewActivity.class);
        // These keys, including integrades and preperation, must match exactly what the receiving
        // activity reads.
        intent.putExtra("name", recipe.name);
        intent.putExtra("image", recipe.image);
        intent.putExtra("integrades", recipe.ingredients);
        intent.putExtra("preperation", recipe.preparation);
        intent.putExtra("persons", recipe.persons);
        intent.putExtra("time", recipe.time);
        adapter.context.startActivity(intent);
    }

    public RecipeClickListener(RecipeAdapter adapter, Meal recipe) {
        this.adapter = adapter;
        this.recipe = recipe;
    }
}
