/*
 * Checks under Robolectric that FontRequestDispatcher posts each FontResult to the main looper
 * instead of calling back inline. It then calls onFontRetrieved for status 0 and
 * onFontRequestFailed with the code otherwise. The callback appends whatever it gets to one list,
 * so one equality check proves both which method ran and in what order.
 */
package app.fonts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import resources.FontResources.FontCallback;
import typefaces.TypefaceLoader.FontHost;

@RunWith(RobolectricTestRunner.class)
public class FontRequestDispatcherTest {

    private final List<Object> received = new ArrayList<>();

    private final FontCallback callback = new FontCallback() {
        @Override
        public void onFontRetrieved(Typeface typeface) {
            received.add(typeface);
        }

        @Override
        public void onFontRequestFailed(int reason) {
            received.add(reason);
        }
    };

    private FontRequestDispatcher dispatcher(FontCallback callback) {
        // A Handler on the main looper means callbacks run only when the test idles that looper.
        return new FontRequestDispatcher(new FontHost(callback), new Handler(Looper.getMainLooper()));
    }

    @Test
    public void statusZeroPostsTheTypefaceToOnFontRetrieved() {
        dispatcher(callback).dispatch(new FontFetcher.FontResult(0, Typeface.DEFAULT));
        // The list is still empty: the result was posted, not delivered during dispatch.
        assertTrue(received.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(Typeface.DEFAULT), received);
    }

    @Test
    public void otherStatusesPostTheirCodeToOnFontRequestFailed() {
        FontRequestDispatcher dispatcher = dispatcher(callback);
        dispatcher.dispatch(new FontFetcher.FontResult(1, Typeface.DEFAULT));
        // Both a positive and a negative code reach the failure method, in posting order.
        dispatcher.dispatch(new FontFetcher.FontResult(-1, Typeface.DEFAULT));
        assertTrue(received.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(1, -1), received);
    }

    @Test
    public void nullCallbackIsSkipped() {
        FontRequestDispatcher dispatcher = dispatcher(null);
        dispatcher.dispatch(new FontFetcher.FontResult(0, Typeface.DEFAULT));
        // A failure with a null typeface is skipped the same way.
        dispatcher.dispatch(new FontFetcher.FontResult(3, null));
        shadowOf(Looper.getMainLooper()).idle(); // throws if a runnable calls the null callback
    }
}
