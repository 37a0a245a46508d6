/*
 * Stand-in for the Google Mobile Ads SDK's RewardedVideoAdListener (an ad service, not served
 * here): the callbacks a rewarded video gives.
 */
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {

    void onRewardedVideoAdLoaded();

    void onRewardedVideoAdOpened();

    void onRewardedVideoStarted();

    void onRewarded(RewardItem reward);

    void onRewardedVideoAdLeftApplication();

    void onRewardedVideoAdFailedToLoad(int error);

    void onRewardedVideoAdClosed();
}
