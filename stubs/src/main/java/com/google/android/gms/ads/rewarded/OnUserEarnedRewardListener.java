// Stand-in for Google Mobile Ads' OnUserEarnedRewardListener (the Mobile Ads SDK is not served).
package com.google.android.gms.ads.rewarded;

/** Told when the user earned the reward of a shown ad. */
public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem reward);
}
