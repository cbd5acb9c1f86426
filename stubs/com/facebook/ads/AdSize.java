/*
 * Stand-in for the Audience Network ad SDK, an ad service that is not rebuilt here (see README):
 * the banner sizes, as heights in dp.
 */
package com.facebook.ads;

public class AdSize {
    /**
     * This stub defines only the 50 dp banner size; the SDK defines more.
     */
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    public final int height;

    public AdSize(int height) {
        this.height = height;
    }
}
