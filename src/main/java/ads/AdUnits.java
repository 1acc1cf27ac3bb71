package ads;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app's full-screen ad units, built on first use. The rewarded and app-open units are
 * Google's sample units.
 */
public final class AdUnits {
    public static final AdUnits INSTANCE = new AdUnits();
    public static final String REWARDED_AD_UNIT_ID = "ca-app-pub-3940256099942544/5224354917";
    public static final String APP_OPEN_AD_UNIT_ID = "ca-app-pub-3940256099942544/9257395921";
    public static final Lazy<AdUnitFour> lazyAdUnits = LazyKt.lazy(() -> new AdUnitFour(REWARDED_AD_UNIT_ID));

    private AdUnits() {
    }
}
