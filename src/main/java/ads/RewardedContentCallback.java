package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * How the rewarded ad ended: dismissed, the completion gets whether the reward was earned; not
 * shown, it gets (false, true) so the reading still opens.
 */
public final class RewardedContentCallback extends FullScreenContentCallback {
    public final Function2<Boolean, Boolean, ?> completed;
    public final Ref.BooleanRef rewarded;

    public RewardedContentCallback(Function2 completed, Ref.BooleanRef rewarded) {
        this.completed = completed;
        this.rewarded = rewarded;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        completed.invoke(rewarded.element, false);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        completed.invoke(false, true);
    }
}
