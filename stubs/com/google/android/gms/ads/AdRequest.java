/*
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): an ad request. It
 * carries nothing; the stand-in ads load whatever request they get.
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
