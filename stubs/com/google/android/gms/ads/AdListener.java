/*
 * Stand-in for Google Mobile Ads' ad listener (not served): its callbacks do nothing unless
 * overridden, and the ad stand-ins never call them.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
