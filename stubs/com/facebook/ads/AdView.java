/*
 * Stand-in for the Audience Network ad SDK, an ad service that is not rebuilt here (see README):
 * a banner that shows nothing.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    /**
     * Does nothing here; in the SDK this requests a banner.
     */
    public void loadAd() {
    }

    public void destroy() {
    }

    // Shows nothing, so it takes no room in its container.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
