/*
 * Wires each bottom navigation selection to show, which builds a new fragment for the item and
 * replaces whatever fills the container. Home goes in only on a first creation; after recreation,
 * the fragment manager brings back the earlier fragment.
 */
package vellelio.dev.ketodiet.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import vellelio.dev.ketodiet.R;
import vellelio.dev.ketodiet.activities.ui.home.HomeFragment;
import vellelio.dev.ketodiet.activities.ui.meals.MealsFragment;
import vellelio.dev.ketodiet.activities.ui.options.OptionsFragment;
import vellelio.dev.ketodiet.activities.ui.plan.PlanFragment;

/**
 * The main screen: a bottom navigation over a fragment container, Home first.
 */
public class MainActivity_bottomNav extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_bottom_nav);

        BottomNavigationView navView = findViewById(R.id.nav_view);
        navView.setOnItemSelectedListener(item -> {
            show(item.getItemId());
            // Returning true lets the bar mark the tapped item as selected.
            return true;
        });
        // A saved state means the container's fragment is being restored, and showing Home here
        // would replace it.
        if (savedInstanceState == null) {
            show(R.id.navigation_home);
        }
    }

    // Puts the fragment of the chosen tab into the container
    public void show(int itemId) {
        Fragment fragment;
        if (itemId == R.id.navigation_meals) {
            fragment = new MealsFragment();
        } else if (itemId == R.id.navigation_plan) {
            fragment = new PlanFragment();
        } else if (itemId == R.id.navigation_options) {
            fragment = new OptionsFragment();
        } else {
            // navigation_home and any unknown ID both land here.
            fragment = new HomeFragment();
        }
        // The commit runs later on the main looper, so the container changes only after the looper
        // runs it.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
