/*
 * Starts activities as a device would after process start, setting up Picasso's content provider
 * only on the first start, while picassoStarted is unset. It turns asynchronous work into polling
 * loops over the main looper. await is the core: every other wait checks its condition through it
 * and fails the test after about five seconds.
 */
package vellelio.dev.ketodiet.activities;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Filterable;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import vellelio.dev.ketodiet.R;
import vellelio.dev.ketodiet.storage.RecipesDB;

/**
 * Test helper: the main screen as the app reaches it, and waits for what it starts or loads.
 */
public final class AppScreens {
    private static boolean picassoStarted;

    private AppScreens() {
    }

    /** Starts the activity that the intent names, after what a device does at process start. */
    public static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        // Picasso.get relies on its provider having run, as it does at process start on a device.
        if (!picassoStarted) {
            Robolectric.setupContentProvider(PicassoProvider.class);
            picassoStarted = true;
        }
        // The intent must name a component. The cast is unchecked, so a wrong T fails only where
        // the result is used.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup drives create, start, postCreate, resume and visible, as a real launch does.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    public static MainActivity_bottomNav launchMain() throws ClassNotFoundException {
        return start(new Intent(app(), MainActivity_bottomNav.class));
    }

    public static <T extends Fragment> T openTab(MainActivity_bottomNav main, int tabId) {
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(tabId);
        // The selection's fragment transaction commits only once the looper idles.
        idle();
        return (T) shownFragment(main);
    }

    public static Fragment shownFragment(MainActivity_bottomNav main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets the main looper run, as Room, Picasso, filters and other threads post to it, until the
     * condition holds.
     */
    public static void await(BooleanSupplier condition, String failure) throws InterruptedException {
        boolean met = condition.getAsBoolean();
        // The condition is checked once before any sleep, then up to 250 times at 20 ms intervals,
        // about 5000 ms in all.
        for (int i = 0; i < 250 && !met; i++) {
            Thread.sleep(20);
            idle();
            met = condition.getAsBoolean();
        }
        if (!met) {
            fail(failure);
        }
    }

    /** Waits for the activity to start another one, as from a background thread. */
    public static Intent awaitStartedActivity(Activity activity) throws InterruptedException {
        Intent[] next = {null};
        // getNextStartedActivity consumes the intent, so the lambda keeps what it saw.
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null, "no activity started");
        return next[0];
    }

    /** Waits until the list shows at least the given number of rows. */
    public static void awaitRows(RecyclerView list, int rows) throws InterruptedException {
        // getChildCount counts the views laid out, not the adapter's items.
        await(() -> list.getChildCount() >= rows, "the list shows fewer than " + rows + " rows");
    }

    /** Runs the adapter's filter, as a search box does, and waits for its result to be published. */
    public static void filter(Filterable adapter, String query) throws InterruptedException {
        boolean[] done = {false};
        // The listener runs on the main looper after the results are published, so done flips only
        // while await idles the looper.
        adapter.getFilter().filter(query, count -> done[0] = true);
        await(() -> done[0], "the filter did not finish");
    }

    /** Ends the process's database, so that the next test, a new process, copies the asset anew. */
    public static void closeDatabase() {
        // Clearing INSTANCE after close makes the next database request open a new database.
        if (RecipesDB.INSTANCE != null) {
            RecipesDB.INSTANCE.close();
            RecipesDB.INSTANCE = null;
        }
    }
}
