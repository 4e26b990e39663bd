/*
 * Wraps a freshly created AdView in a new RelativeLayout after asking it to load an ad built from
 * a default AdRequest, and hands that layout to the caller to add to its own screen.
 */
package com.almevik.UrduTextPhoto;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Builds the banner that a screen places on its layout.
 */
public class Adsmanager {
    private final Context context;

    public Adsmanager(Context context, Activity activity) {
        this.context = context;
    }

    /**
     * Every call makes a new view and a new request, so two calls give two independent banners.
     */
    public RelativeLayout showBanner() {
        AdView adView = new AdView(context);
        adView.loadAd(new AdRequest.Builder().build());
        RelativeLayout banner = new RelativeLayout(context);
        banner.addView(adView);
        return banner;
    }
}
