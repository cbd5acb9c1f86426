/*
 * Asks the package manager for the launch intent and starts that activity through AppScreens, then
 * prints its visible texts. It waits until that activity starts another one, then starts that one
 * and prints its texts too.
 */
package vellelio.dev.ketodiet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vellelio.dev.ketodiet.activities.AppScreens;

/**
 * The README's start, not a test (the plain test run leaves it out): plays the device's part,
 * starts the manifest's launcher activity, lets its wait pass and prints what the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher comes from the manifest, so no activity class is named here.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity launcher = AppScreens.start(launch);
        System.out.println("Started " + launcher.getLocalClassName() + ": " + texts(launcher.getWindow().getDecorView()));
        // Polls the looper for up to about five seconds and fails if no start comes.
        Intent next = AppScreens.awaitStartedActivity(launcher);
        Activity main = AppScreens.start(next);
        System.out.println("After the wait, " + next.getComponent().getShortClassName() + " shows: "
                + texts(main.getWindow().getDecorView()));
    }

    private static String texts(View view) {
        // A shown, non-empty TextView prints as its text in brackets; hidden or empty ones print
        // nothing.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            return "[" + ((TextView) view).getText() + "] ";
        }
        StringBuilder shown = new StringBuilder();
        // Groups join their children's output in child order, depth first; other views add
        // nothing.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shown.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return shown.toString();
    }
}
