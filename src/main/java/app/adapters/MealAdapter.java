/*
 * Lists meals in rows that show the meal, its recipe text, calories and macros in fonts loaded
 * from the app assets, and lets a text search narrow the list by recipe text. Two lists are kept:
 * allItems is the full set each search reads, and items is what is shown, emptied and refilled in
 * place when a search finishes. The caller must set both before a search runs, and items must
 * support clear and addAll.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import models.MealModel;

import java.util.ArrayList;
import java.util.List;

import vellelio.dev.ketodiet.R;

public class MealAdapter extends RecyclerView.Adapter implements Filterable {


    public final LayoutInflater inflater;
    /**
     * Rows currently shown; when null, the adapter reports no rows.
     */
    public List<MealModel> items;
    /**
     * The filter only reads this list.
     */
    public List<MealModel> allItems;
    public Context context;

    public MealAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    // Creates the view holder for one row
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.meal_row, parent, false);
        return new MealViewHolder(view);
    }

    // Binds one row to its meal
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MealViewHolder viewHolder = (MealViewHolder) holder;

        if (items != null) {
            MealModel item = items.get(position);

            viewHolder.mealText.setText(item.meal);
            viewHolder.recipeText.setText(item.recipe);
            // Calories get a space and a fixed suffix appended, so a value of 250 is shown as "250
            // " followed by the suffix text.
            viewHolder.caloriesText.setText(item.calories + " سعرة حرارية");
            viewHolder.macrosText.setText(item.macros);

            Typeface regularFont = Typeface.createFromAsset(context.getAssets(), "appfonts/cairo_regular.ttf");
            Typeface boldFont = Typeface.createFromAsset(context.getAssets(), "appfonts/cairo_bold.ttf");

            viewHolder.recipeText.setTypeface(regularFont);
            viewHolder.mealText.setTypeface(boldFont);
            viewHolder.caloriesText.setTypeface(regularFont);
            viewHolder.macrosText.setTypeface(regularFont);
            viewHolder.caloriesTitleText.setTypeface(boldFont);
            viewHolder.macrosTitleText.setTypeface(boldFont);

        } else {

            // Only the recipe field is given the placeholder text when no list is set.
            viewHolder.recipeText.setText("لم يتم تحميل أي بيانات");
        }

    }

    // Number of rows
    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public Filter getFilter() {
        return filter;
    }


    /**
     * Runs in two steps under Android's Filter: performFiltering builds the matching list off the
     * main thread, then publishResults copies it into items on the main thread.
     */
    public Filter filter = new Filter() {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            List<MealModel> filteredList = new ArrayList<>();

            // A null or empty query restores every meal from allItems.
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(allItems);
            } else {
                // Matching is a case-insensitive substring test on the recipe text with the query
                // trimmed, so the query " Egg " becomes egg and matches a recipe containing
                // Scrambled Eggs.
                String filterPattern = constraint.toString().toLowerCase().trim();

                for (MealModel item : allItems) {
                    if (item.recipe.toLowerCase().contains(filterPattern)) {
                        filteredList.add(item);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filteredList;
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // items is emptied and refilled rather than replaced, so it must not be null here.
            items.clear();
            items.addAll((List) results.values);
            // Tells the observers that the data changed
            notifyDataSetChanged();
        }
    };


    public class MealViewHolder extends RecyclerView.ViewHolder {

        public TextView mealText, recipeText, caloriesText, macrosText, caloriesTitleText, macrosTitleText;

        public MealViewHolder(View itemView) {
            super(itemView);
            mealText = (TextView) itemView.findViewById(R.id.meal);
            recipeText = (TextView) itemView.findViewById(R.id.recipe);
            caloriesText = (TextView) itemView.findViewById(R.id.calories);
            macrosText = (TextView) itemView.findViewById(R.id.macros);
            caloriesTitleText = (TextView) itemView.findViewById(R.id.caloriest);
            macrosTitleText = (TextView) itemView.findViewById(R.id.macrost);
        }
    }
}
