/*
 * Stand-in for the Google Mobile Ads SDK's MobileAds (an ad service, not served here):
 * initialising does nothing; each context gets its own rewarded video ad.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public final class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, String applicationCode) {
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        // This stub makes a new ad on every call, unlike the SDK, which returns a singleton.
        return new RewardedVideoAd();
    }
}
