package ads;

/**
 * Where a banner is placed: its ad unit. CustomAdView uses it when remote config names no
 * experimental banner unit.
 */
public final class AdPlacement {
    public final String adUnitId;

    public AdPlacement(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
