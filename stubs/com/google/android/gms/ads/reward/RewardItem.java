/*
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): the reward a watched
 * video grants. The app reads nothing from it.
 */
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
