package app.di;

import jd.d0_2;

/**
 * Utility modules: network utility, launch preferences and the in-app review helper.
 */
public final class UtilityModule {

    /**
     * Each module holds one definition that needs no other registered type, so the modules load
     * independently.
     */
    public static final qe.a_2 networkUtilityModule = d0_2.b(false, false, NetworkUtilityDef.INSTANCE, 3);

    public static final qe.a_2 connectivityModule = d0_2.b(false, false, ConnectivityDef.INSTANCE, 3);

    public static final qe.a_2 activityModule = d0_2.b(false, false, ActivityDef.INSTANCE, 3);
}
