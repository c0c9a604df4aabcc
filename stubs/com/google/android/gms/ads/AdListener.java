/*
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): the callbacks of a
 * banner or an interstitial. Every callback does nothing unless the app overrides it.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
