package app.di;

import com.priredex.tarotreading.horoscope.utility.NetworkUtility;

/**
 * Top-level {@code networkUtilityModule} definition: registers {@link NetworkUtility} as a
 * single.
 */
public final class NetworkUtilityDef extends vc.k_2 implements uc.l_2 {

    public static final NetworkUtilityDef INSTANCE = new NetworkUtilityDef();

    /**
     * Registered as a single, unlike the factories in AppModules, so one NetworkUtility is shared
     * across the application. Its only input is the Application, which lives as long as the
     * single.
     */
    @Override
    public Object h(Object moduleObject) {
        qe.a_2 module = (qe.a_2) moduleObject;
        x6.e_2.i(module, "$this$module");
        NetworkUtilityProvider definition = NetworkUtilityProvider.INSTANCE;
        me.c_2 options = module.a(false, false);
        se.a_2 scopeQualifier = module.a;
        lc.n_2 secondaryTypes = lc.n_2.g;
        me.a_2 beanDefinition = new me.a_2(scopeQualifier, vc.s_2.a(NetworkUtility.class), null, definition, me.b_2.Single, secondaryTypes, options, null, 128);
        dd.d_2.c(module.d, beanDefinition);
        return kc.m_2.a;
    }

    public NetworkUtilityDef() {
        super(1);
    }
}
