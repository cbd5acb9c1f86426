/*
 * Hands a loaded typeface to the target's callback when run, on the thread of the Handler that
 * FontRequestDispatcher posts it to.
 */
package app.fonts;

import android.graphics.Typeface;

import callbacks.FontTarget;
import resources.FontResources.FontCallback;
import typefaces.TypefaceLoader.FontHost;

public class FontSuccessRunnable implements Runnable {
    public final FontTarget target;
    public final Typeface typeface;

    @Override
    public void run() {
        // Casts target to FontHost to reach its callback, so target must be a FontHost; if no
        // callback is set, the typeface is dropped.
        FontCallback fontCallback = ((FontHost) target).callback;
        if (fontCallback != null) {
            fontCallback.onFontRetrieved(typeface);
        }
    }

    public FontSuccessRunnable(FontRequestDispatcher dispatcher, FontTarget target, Typeface typeface) {
        this.target = target;
        this.typeface = typeface;
    }

}
