package ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import state.BannerState;

/**
 * Reports each banner load in BannerState.visible: true when a banner loaded, false when none
 * came.
 */
public final class BannerAdListener extends AdListener {

    @Override
    public void onAdLoaded() {
        BannerState.visible.postValue(true);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.d("BannerAdListener", "Banner failed to load: " + error);
        BannerState.visible.postValue(false);
    }
}
