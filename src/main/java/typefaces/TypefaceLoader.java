/*
 * Holds a FontCallback behind the FontTarget type; callback stays public and mutable and may be
 * null, a case FontRequestDispatcher skips.
 */
package typefaces;

import callbacks.FontTarget;
import resources.FontResources.FontCallback;

public class TypefaceLoader {

    /**
     * A font target that hands results on to its callback.
     */
    public static class FontHost implements FontTarget {
        public FontCallback callback;

        public FontHost(FontCallback callback) {
            this.callback = callback;
        }
    }
}
