package ads;

/**
 * The ad units the app shows full-screen ads from.
 */
public final class AdUnitFour {
    public final String rewardedAdUnitId;

    public AdUnitFour(String rewardedAdUnitId) {
        this.rewardedAdUnitId = rewardedAdUnitId;
    }
}
