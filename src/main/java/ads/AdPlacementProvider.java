package ads;

/**
 * Builds the default banner placement, Google's sample banner unit; CustomAdView reads it lazily.
 */
public final class AdPlacementProvider implements kotlin.jvm.functions.Function0<AdPlacement> {
    public static final String BANNER_AD_UNIT_ID = "ca-app-pub-3940256099942544/6300978111";
    public static final AdPlacementProvider instance = new AdPlacementProvider();

    private AdPlacementProvider() {
    }

    @Override
    public AdPlacement invoke() {
        return new AdPlacement(BANNER_AD_UNIT_ID);
    }
}
