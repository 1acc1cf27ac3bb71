// Stand-in for Google Mobile Ads' RewardItem (the Mobile Ads SDK is not served).
package com.google.android.gms.ads.rewarded;

/** The reward a shown ad grants. */
public interface RewardItem {
}
