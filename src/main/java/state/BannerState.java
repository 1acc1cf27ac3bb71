package state;

import androidx.lifecycle.MutableLiveData;

/**
 * Whether the last banner request brought a banner (BannerAdListener posts it; the home screen
 * observes it).
 */
public final class BannerState {
    public static final MutableLiveData<Boolean> visible = new MutableLiveData<>(false);

    private BannerState() {
    }
}
