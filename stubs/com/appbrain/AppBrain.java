/*
 * Stand-in for the AppBrain SDK (an ad service, not rebuilt here): its entry point.
 */
package com.appbrain;

public class AppBrain {

    private static final AdService ADS = new AdService();

    private AppBrain() {
    }

    public static AdService getAds() {
        return ADS;
    }
}
