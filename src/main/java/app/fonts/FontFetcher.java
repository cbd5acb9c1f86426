/*
 * Carries a font fetch's outcome as an immutable status code and typeface; FontRequestDispatcher
 * routes the result by that code.
 */
package app.fonts;

import android.graphics.Typeface;

public class FontFetcher {

    /**
     * The outcome of a font fetch: status 0 with the loaded typeface, or a failure code.
     */
    public static class FontResult {
        public final int statusCode;
        public final Typeface typeface;

        public FontResult(int statusCode, Typeface typeface) {
            this.statusCode = statusCode;
            this.typeface = typeface;
        }
    }
}
