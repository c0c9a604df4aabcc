/*
 * Stand-in for the AppBrain SDK (an ad service, not rebuilt here): the callbacks of an
 * interstitial.
 */
package com.appbrain;

public interface InterstitialListener {

    enum InterstitialError {
        NO_FILL, ERROR
    }

    void onAdLoaded();

    void onAdFailedToLoad(InterstitialError error);

    void onPresented();

    void onClick();

    void onDismissed(boolean clicked);
}
