package ads;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * Result of the rewarded ad request. A loaded ad is shown at once, a granted reward is noted in
 * the shared flag, and the content callback reports how it ended. With no ad to show, the
 * completion is told (rewarded = false, unavailable = true), so the reading is not held back.
 */
public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final Function2<Boolean, Boolean, ?> completed;
    public final RewardedContentCallback contentCallback;
    public final Activity activity;
    public final Ref.BooleanRef rewarded;

    public RewardedLoadCallback(Function2 completed, RewardedContentCallback contentCallback, Activity activity, Ref.BooleanRef rewarded) {
        this.completed = completed;
        this.contentCallback = contentCallback;
        this.activity = activity;
        this.rewarded = rewarded;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        ad.setFullScreenContentCallback(contentCallback);
        ad.show(activity, rewardItem -> rewarded.element = true);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        completed.invoke(false, true);
    }
}
