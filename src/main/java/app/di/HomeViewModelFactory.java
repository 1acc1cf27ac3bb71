package app.di;

import app.dataprovider.HoroscopeDataProvider;
import app.dataprovider.ZodiacSignsDataProvider;
import horoscope.viewmodel.HoroscopeViewModel;

/**
 * {@code viewModel { HoroscopeViewModel(get(), get()) }} definition.
 */
public final class HomeViewModelFactory extends vc.k_2 implements uc.p_2 {

    public static final HomeViewModelFactory INSTANCE = new HomeViewModelFactory();

    /**
     * Both providers are factories, so each view model gets its own. Resolving this requires
     * favoriteInteractorModule, favoriteRepositoryModule, databaseModule, settingsModule and
     * preferencesModule.
     */
    @Override
    public Object n(Object scopeObject, Object params) {
        te.a_2 scope = (te.a_2) scopeObject;
        re.a_2 it = (re.a_2) params;
        x6.e_2.i(scope, "$this$viewModel");
        x6.e_2.i(it, "it");
        return new HoroscopeViewModel((HoroscopeDataProvider) scope.a(vc.s_2.a(HoroscopeDataProvider.class), null, null),
                (ZodiacSignsDataProvider) scope.a(vc.s_2.a(ZodiacSignsDataProvider.class), null, null));
    }

    public HomeViewModelFactory() {
        super(2);
    }
}
