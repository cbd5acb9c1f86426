/*
 * Opens RecipesActivity when a category card is tapped. It passes the category's name under the
 * key Cat and its title under title, and starts the activity through the adapter's context.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import models.Category;

import vellelio.dev.ketodiet.activities.RecipesActivity;

public class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final Category category;

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, RecipesActivity.class);
        // The receiving activity must read these exact keys.
        intent.putExtra("Cat", category.name);
        intent.putExtra("title", category.title);
        adapter.context.startActivity(intent);
    }

    public CategoryClickListener(CategoryAdapter adapter, Category category) {
        this.adapter = adapter;
        this.category = category;
    }
}
