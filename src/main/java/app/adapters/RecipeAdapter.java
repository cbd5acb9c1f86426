/*
 * Shows recipes as rows with a title and an image fetched by Picasso, and lets a text search
 * narrow the list by recipe name. Tapping a row's image opens the full recipe through
 * RecipeClickListener. As in the meal list, allItems is the full set each search reads, and items
 * is the shown list that a finished search empties and refills in place. Both must be set before a
 * search runs.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import models.Meal;

import java.util.ArrayList;
import java.util.List;

import vellelio.dev.ketodiet.R;

public class RecipeAdapter extends RecyclerView.Adapter implements Filterable {
    public final LayoutInflater inflater;
    public List<Meal> items;
    public List<Meal> allItems;
    public Context context;

    public RecipeAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    // Creates the view holder for one row
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.recipe_row, parent, false);
        return new RecipeViewHolder(view);
    }

    // Binds one row to its recipe
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecipeViewHolder viewHolder = (RecipeViewHolder) holder;

        if (items != null) {
            Meal item = items.get(position);

            viewHolder.titleText.setText(item.name);
            Typeface regularFont = Typeface.createFromAsset(context.getAssets(), "appfonts/cairo_regular.ttf");
            viewHolder.titleText.setTypeface(regularFont);
            // Picasso loads item.image into the view and shows the foodrecipes placeholder until
            // it arrives. Passing null as the callback means nothing is told when loading
            // finishes.
            RequestCreator request = Picasso.get()
                    .load(item.image);
            request.placeholder(R.mipmap.foodrecipes);

            request.into(viewHolder.imageView, null);
            // Only the image takes taps, not the title. Each bind sets a new listener holding this
            // row's recipe.
            viewHolder.imageView.setOnClickListener(new RecipeClickListener(this, item));

        } else {

            viewHolder.titleText.setText("لم يتم تحميل أي بيانات");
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
     * As with Android's Filter, performFiltering runs off the main thread and publishResults runs
     * on it.
     */
    public Filter filter = new Filter() {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            List<Meal> filteredList = new ArrayList<>();

            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(allItems);
            } else {
                String filterPattern = constraint.toString().toLowerCase().trim();

                for (Meal item : allItems) {
                    // Case-insensitive substring match on the name with the query trimmed, so a
                    // query of Soup matches a recipe named Cream soup.
                    if (item.name.toLowerCase().contains(filterPattern)) {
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
            // items must be non-null here; it is cleared, refilled from the result list, and then
            // every row is redrawn.
            items.clear();
            items.addAll((List) results.values);
            // Tells the observers that the data changed
            notifyDataSetChanged();
        }
    };


    public class RecipeViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText;
        public ImageView imageView;

        public RecipeViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.title);
            imageView = (ImageView) itemView.findViewById(R.id.image);
        }
    }
}
