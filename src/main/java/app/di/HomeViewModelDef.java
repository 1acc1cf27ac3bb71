package app.di;

import horoscope.viewmodel.HoroscopeViewModel;

/**
 * Top-level {@code homeViewModelModule} definition: registers {@link HoroscopeViewModel} as a
 * view model built by {@link HomeViewModelFactory}.
 */
public final class HomeViewModelDef extends vc.k_2 implements uc.l_2 {

    public static final HomeViewModelDef INSTANCE = new HomeViewModelDef();

    /**
     * A view model definition is a factory marked as a view model; the ViewModelStore of the
     * resolving screen keeps the instance.
     */
    @Override
    public Object h(Object moduleObject) {
        qe.a_2 module = (qe.a_2) moduleObject;
        x6.e_2.i(module, "$this$module");
        HomeViewModelFactory definition = HomeViewModelFactory.INSTANCE;
        me.c_2 options = module.a(false, false);
        se.a_2 scopeQualifier = module.a;
        lc.n_2 secondaryTypes = lc.n_2.g;
        me.a_2 beanDefinition = new me.a_2(scopeQualifier, vc.s_2.a(HoroscopeViewModel.class), null, definition, me.b_2.Factory, secondaryTypes, options, null, 128);
        dd.d_2.c(module.d, beanDefinition);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(beanDefinition.definition);
        return kc.m_2.a;
    }

    public HomeViewModelDef() {
        super(1);
    }
}
