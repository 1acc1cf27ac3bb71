package app.di;

/**
 * Top-level {@code settingsModule} definition: registers {@code ZodiacSignsDataProvider} as a
 * factory.
 */
public final class SettingsDef extends vc.k_2 implements uc.l_2 {

    public static final SettingsDef INSTANCE = new SettingsDef();

    /**
     * Keyed by ZodiacSignsDataProvider, which HomeViewModelFactory resolves. It is a factory, so
     * each lookup gives a new provider. The provider needs PreferenceStore, so preferencesModule
     * must be loaded too.
     */
    @Override
    public Object h(Object moduleObject) {
        qe.a_2 module = (qe.a_2) moduleObject;
        x6.e_2.i(module, "$this$module");
        SettingsFactory definition = SettingsFactory.INSTANCE;
        me.c_2 options = module.a(false, false);
        se.a_2 scopeQualifier = module.a;
        lc.n_2 secondaryTypes = lc.n_2.g;
        me.a_2 beanDefinition = new me.a_2(scopeQualifier, vc.s_2.a(app.dataprovider.ZodiacSignsDataProvider.class), null, definition, me.b_2.Factory, secondaryTypes, options, null, 128);
        dd.d_2.c(module.d, beanDefinition);
        return kc.m_2.a;
    }

    public SettingsDef() {
        super(1);
    }
}
