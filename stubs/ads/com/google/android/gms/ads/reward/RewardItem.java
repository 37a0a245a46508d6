/*
 * Stand-in for the Google Mobile Ads SDK's RewardItem (an ad service, not served here): the
 * reward a rewarded video hands its listener.
 */
package com.google.android.gms.ads.reward;

/**
 * This stub is empty. The SDK's RewardItem has getType and getAmount.
 */
public interface RewardItem {
}
