/*
 * Covers the app's first two screens. Splash starts MainActivity_bottomNav no sooner than 3000 ms
 * after it is built, then finishes. Each bottom navigation tab swaps its fragment into the
 * container, ending back on Home.
 */
package vellelio.dev.ketodiet.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vellelio.dev.ketodiet.R;
import vellelio.dev.ketodiet.activities.ui.home.HomeFragment;
import vellelio.dev.ketodiet.activities.ui.meals.MealsFragment;
import vellelio.dev.ketodiet.activities.ui.options.OptionsFragment;
import vellelio.dev.ketodiet.activities.ui.plan.PlanFragment;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void splashOpensTheMainScreenAfterThreeSeconds() throws Exception {
        // Taken before the build, so the elapsed time covers the whole splash wait.
        long start = SystemClock.uptimeMillis();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Intent next = AppScreens.awaitStartedActivity(splash);
        assertEquals(MainActivity_bottomNav.class.getName(), next.getComponent().getClassName());
        assertTrue(SystemClock.uptimeMillis() - start >= 3000);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void tabsSwapTheirFragments() throws Exception {
        MainActivity_bottomNav main = AppScreens.launchMain();
        assertTrue(AppScreens.shownFragment(main) instanceof HomeFragment);
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        // Home comes last, so the loop also checks returning to the starting tab; tabs and
        // fragments pair by index.
        int[] tabs = {R.id.navigation_meals, R.id.navigation_plan, R.id.navigation_options, R.id.navigation_home};
        Class<?>[] fragments = {MealsFragment.class, PlanFragment.class, OptionsFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            nav.setSelectedItemId(tabs[i]);
            // Runs the transaction that show committed, so the container holds the new fragment
            // before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = AppScreens.shownFragment(main);
            assertNotNull(shown);
            // Compares the exact class rather than using instanceof, so each tab must give its own
            // fragment type.
            assertEquals(fragments[i], shown.getClass());
        }
    }
}
