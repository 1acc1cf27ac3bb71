package app.di;

import app.util.LaunchPrefs;

/**
 * Top-level {@code connectivityModule} definition: registers {@link LaunchPrefs} as a single.
 */
public final class ConnectivityDef extends vc.k_2 implements uc.l_2 {

    public static final ConnectivityDef INSTANCE = new ConnectivityDef();

    /**
     * Binds LaunchPrefs rather than a connectivity type, and binds it as a single. Every consumer
     * receives the same LaunchPrefs instance.
     */
    @Override
    public Object h(Object moduleObject) {
        qe.a_2 module = (qe.a_2) moduleObject;
        x6.e_2.i(module, "$this$module");
        ConnectivityProvider definition = ConnectivityProvider.INSTANCE;
        me.c_2 options = module.a(false, false);
        se.a_2 scopeQualifier = module.a;
        lc.n_2 secondaryTypes = lc.n_2.g;
        me.a_2 beanDefinition = new me.a_2(scopeQualifier, vc.s_2.a(LaunchPrefs.class), null, definition, me.b_2.Single, secondaryTypes, options, null, 128);
        dd.d_2.c(module.d, beanDefinition);
        return kc.m_2.a;
    }

    public ConnectivityDef() {
        super(1);
    }
}
