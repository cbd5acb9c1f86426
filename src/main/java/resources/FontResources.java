/*
 * Declares FontCallback, which is told either the loaded Typeface or an integer failure reason.
 */
package resources;

import android.graphics.Typeface;

public class FontResources {

    public interface FontCallback {
        void onFontRetrieved(Typeface typeface);

        void onFontRequestFailed(int reason);
    }
}
