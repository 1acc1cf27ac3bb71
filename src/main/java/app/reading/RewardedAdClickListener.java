/*
 * Positive-button handler of the ad prompt. It swaps the prompt for a loading dialog, then asks
 * the Google Mobile Ads SDK to load a rewarded ad for the configured unit. The load callback and
 * the content callback share one boolean holder and the completion callback. That callback later
 * runs proceed and closes the loading dialog.
 */
package app.reading;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import ads.AdUnitFour;
import ads.AdUnits;
import ads.RewardedContentCallback;
import ads.RewardedLoadCallback;

import kotlin.Lazy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class RewardedAdClickListener implements DialogInterface.OnClickListener {
    public final ReadingFragment fragment;
    public final Function0<Unit> proceed;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ReadingFragment fragment = this.fragment;
        Function0<Unit> proceed = this.proceed;
        int flags = ReadingFragment.DEFAULT_FLAGS;
        Dialog adDialog = fragment.adDialog;
        if (adDialog != null) {
            // The prompt is closed before adDialog is reassigned, so the loading dialog becomes
            // the one the completion callback later closes.
            adDialog.cancel();
        }
        // Show a loading dialog while the rewarded ad is fetched
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
        builder.setTitle("Loading");
        builder.setMessage("Please wait while we are loading the ad");
        (fragment.adDialog = builder.create()).show();
        AdUnits adUnits = AdUnits.INSTANCE;
        FragmentActivity activity = fragment.requireActivity();
        AdCompletedCallback completed = new AdCompletedCallback(proceed, fragment);
        AdRequest request = new AdRequest.Builder().build();
        // A single BooleanRef passed to both the content callback and the load callback, so a flag
        // set by one can be read by the other.
        Ref.BooleanRef ref = new Ref.BooleanRef();
        RewardedContentCallback contentCallback = new RewardedContentCallback(completed, ref);
        // The unit id comes from a lazily built ad-unit holder, which is resolved on the first
        // click.
        RewardedAd.load(activity, ((AdUnitFour) ((Lazy) AdUnits.lazyAdUnits).getValue()).rewardedAdUnitId, request,
                new RewardedLoadCallback(completed, contentCallback, activity, ref));
    }

    public RewardedAdClickListener(ReadingFragment fragment, Function0<Unit> function0) {
        this.fragment = fragment;
        this.proceed = function0;
    }
}
