/*
 * Stand-in for Google Mobile Ads' banner view (not served): a plain View that layouts can hold.
 * It never loads an ad, so its listener is never called and the banner stays as the layout sets it.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }

    /**
     * Drops the listener; the real AdView keeps it for ad events.
     */
    public void setAdListener(AdListener listener) {
    }
}
