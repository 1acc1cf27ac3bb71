package app.di;

import app.util.InAppReviewHelper;

/** Top-level {@code activityModule} definition: registers {@link InAppReviewHelper} as a factory. */
public final class ActivityDef extends vc.k_2 implements uc.l_2 {

    public static final ActivityDef INSTANCE = new ActivityDef();

    /**
     * Registered as a factory, not a single. Each InAppReviewHelper wraps the Activity passed at
     * lookup, and a single would keep the first activity alive for the application's lifetime.
     */
    @Override
    public Object h(Object moduleObject) {
        qe.a_2 module = (qe.a_2) moduleObject;
        x6.e_2.i(module, "$this$module");
        ActivityNavigatorFactory definition = ActivityNavigatorFactory.INSTANCE;
        me.c_2 options = module.a(false, false);
        se.a_2 scopeQualifier = module.a;
        lc.n_2 secondaryTypes = lc.n_2.g;
        me.a_2 beanDefinition = new me.a_2(scopeQualifier, vc.s_2.a(InAppReviewHelper.class), null, definition, me.b_2.Factory, secondaryTypes, options, null, 128);
        dd.d_2.c(module.d, beanDefinition);
        return kc.m_2.a;
    }

    public ActivityDef() {
        super(1);
    }
}
