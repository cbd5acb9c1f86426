/*
 * Reports a failed font request, with its error code, to the target's callback on the thread of
 * the Handler that FontRequestDispatcher posts it to.
 */
package app.fonts;

import callbacks.FontTarget;
import resources.FontResources.FontCallback;
import typefaces.TypefaceLoader.FontHost;

public class FontFailureRunnable implements Runnable {
    public final FontTarget target;
    public final int errorCode;

    @Override
    public void run() {
        // The target must be a FontHost or this cast throws; a null callback is skipped.
        FontCallback fontCallback = ((FontHost) target).callback;
        if (fontCallback != null) {
            fontCallback.onFontRequestFailed(errorCode);
        }
    }

    public FontFailureRunnable(FontRequestDispatcher dispatcher, FontTarget target, int errorCode) {
        this.target = target;
        this.errorCode = errorCode;
    }

}
