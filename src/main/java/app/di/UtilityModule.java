package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

/**
 * Utility modules: network utility, launch preferences and the in-app review helper.
 */
public final class UtilityModule {

    /**
     * Each module holds one definition that needs no other registered type, so the modules load
     * independently.
     */
    public static final Module networkUtilityModule = ModuleKt.module(false, false, NetworkUtilityDef.INSTANCE);

    public static final Module launchPrefsModule = ModuleKt.module(false, false, LaunchPrefsDef.INSTANCE);

    public static final Module inAppReviewHelperModule = ModuleKt.module(false, false, InAppReviewHelperDef.INSTANCE);
}
