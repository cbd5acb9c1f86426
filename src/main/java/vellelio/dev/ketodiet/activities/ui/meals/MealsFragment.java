/*
 * Builds a two-column grid of recipes from the bundled database/keto.json asset. onCreateView
 * inflates the layout and checks that the list view exists. It then reads the whole asset into a
 * string, turns each JSON object into a Meal and hands the list to a RecipeAdapter. A JSON error
 * is printed and ends the loop, keeping the meals added before it.
 */
package vellelio.dev.ketodiet.activities.ui.meals;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.RecipeAdapter;

import models.Meal;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import vellelio.dev.ketodiet.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MealsFragment extends Fragment {



    public ArrayList<Meal> meals ;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_meals, container, false);
        // The layout must contain the list view
        if (androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.list) == null) {
            // The exception message names the missing view by its resource name.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.list)));
        }


        meals = new ArrayList<>();

        RecyclerView rv = root.findViewById(R.id.list);

        RecipeAdapter rcAdapter = new RecipeAdapter(requireContext());
        rv.setAdapter(rcAdapter);
        // The span count of 2 lays the recipes out two per row.
        rv.setLayoutManager(new GridLayoutManager(requireContext(), 2));


        try {
            String jsonArrayString = null;
            try {
                InputStream is = requireContext().getAssets().open("database/keto.json");
                // The buffer is sized from available() and filled by one read call, then decoded
                // as UTF-8.
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                jsonArrayString = new String(buffer, "UTF-8");
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            JSONArray jsonArray = new JSONArray(jsonArrayString);

            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // The keys must match the asset's spellings exactly, such as "integrades" and
                // "preperation". getString throws JSONException when a key is absent, which skips
                // that object and all later ones.
                String meal = jsonObject.getString("Name");
                String image = jsonObject.getString("image");
                String ingredients = jsonObject.getString("integrades");
                String steps = jsonObject.getString("preperation");
                String time = jsonObject.getString("time");
                String persons = jsonObject.getString("persons");

                // The constructor takes name, image, time, persons, ingredients and steps in that
                // order, which differs from the order they are read.
                meals.add(new Meal(meal, image, time, persons, ingredients, steps));

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        rcAdapter.items = meals;
        // allItems holds a separate copy of the parsed list, so changes to items do not affect it.
        rcAdapter.allItems = new ArrayList<>(meals);
        rcAdapter.notifyDataSetChanged();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
