/*
 * Shows categories as cards, each naming its category in a font loaded from the app assets.
 * Tapping a card opens that category's recipe list through CategoryClickListener. The caller sets
 * items after construction, and until then getItemCount reports zero rows.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import models.Category;

import java.util.List;

import vellelio.dev.ketodiet.R;

public class CategoryAdapter extends RecyclerView.Adapter {

    public final LayoutInflater inflater;
    /**
     * Null until the caller assigns it; onBindViewHolder and getItemCount both check for null
     * before reading it.
     */
    public List<Category> items;
    /**
     * CategoryClickListener also reads this to start the next activity.
     */
    public Context context;

    public CategoryAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    // Creates the view holder for one row
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.categories_row, parent, false);
        return new CategoryViewHolder(view);
    }

    // Binds one row to its category
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder viewHolder = (CategoryViewHolder) holder;

        if (items != null) {
            Category item = items.get(position);

            Typeface delancy = Typeface.createFromAsset(context.getAssets(), "appfonts/delancy.ttf");

            // Appending an empty string turns a null name into the text null instead of passing
            // null to setText.
            viewHolder.nameText.setText(item.name + "");
            viewHolder.nameText.setTypeface(delancy);
            // A new listener holding this row's category replaces any listener left on a recycled
            // card.
            viewHolder.card.setOnClickListener(new CategoryClickListener(this, item));

        } else {

            // When no list is set, only the name field gets this fixed placeholder text.
            viewHolder.nameText.setText("لم يتم تحميل أي بيانات");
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

    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public CardView card;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.recipe);
            card = (CardView) itemView.findViewById(R.id.card);
        }
    }
}
