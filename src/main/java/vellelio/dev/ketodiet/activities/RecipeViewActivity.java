/*
 * Fills its text views from the starting intent's extras and has Picasso load the image extra into
 * the image view, showing the foodrecipes placeholder until the load finishes.
 */
package vellelio.dev.ketodiet.activities;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

import vellelio.dev.ketodiet.R;

/**
 * Shows one recipe, from the extras that RecipeClickListener puts.
 */
public class RecipeViewActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipe_view);

        // The intent must carry extras. Ingredients and preparation are read under the keys
        // integrades and preperation, spelled as the sender writes them.
        Bundle extras = getIntent().getExtras();
        ((TextView) findViewById(R.id.name)).setText(extras.getString("name"));
        ((TextView) findViewById(R.id.ingredients)).setText(extras.getString("integrades"));
        ((TextView) findViewById(R.id.preparation)).setText(extras.getString("preperation"));
        ((TextView) findViewById(R.id.persons)).setText(extras.getString("persons"));
        ((TextView) findViewById(R.id.time)).setText(extras.getString("time"));
        ImageView image = findViewById(R.id.image);
        // Picasso loads asynchronously, so the placeholder may still show after onCreate returns.
        Picasso.get().load(extras.getString("image")).placeholder(R.mipmap.foodrecipes).into(image);
    }
}
