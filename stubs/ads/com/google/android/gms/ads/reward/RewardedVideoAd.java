/*
 * Stand-in for the Google Mobile Ads SDK's RewardedVideoAd (an ad service, not served here): it
 * counts as loaded once loadAd is called with an ad unit id; show() tells the listener that the
 * video opened and then closed, and it is no longer loaded. Nothing is fetched or played.
 */
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {

    private RewardedVideoAdListener listener;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest adRequest) {
        loaded = adUnitId != null;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            // This stub never calls onRewardedVideoStarted or onRewarded, unlike a fully watched
            // SDK video.
            listener.onRewardedVideoAdOpened();
            listener.onRewardedVideoAdClosed();
        }
    }

    public void pause(Context context) {
    }

    public void resume(Context context) {
    }

    public void destroy(Context context) {
    }
}
