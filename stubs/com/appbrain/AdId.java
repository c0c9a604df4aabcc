/*
 * Stand-in for the AppBrain SDK (an ad service, not rebuilt here): where an interstitial is shown.
 */
package com.appbrain;

public class AdId {

    public static final AdId DEFAULT = new AdId();
    public static final AdId EXIT = new AdId();

    private AdId() {
    }
}
