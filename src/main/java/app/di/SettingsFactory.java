package app.di;

import app.dataprovider.ZodiacSignsDataProvider;
import horoscope.repository.PreferenceStore;

/**
 * {@code factory { ZodiacSignsDataProvider(get()) }} definition lambda.
 */
public final class SettingsFactory extends vc.k_2 implements uc.p_2 {

    public static final SettingsFactory INSTANCE = new SettingsFactory();

    /**
     * Resolves PreferenceStore by class. Because that is a factory, each ZodiacSignsDataProvider
     * built here holds its own store instance.
     */
    @Override
    public Object n(Object scopeObject, Object params) {
        te.a_2 scope = (te.a_2) scopeObject;
        re.a_2 it = (re.a_2) params;
        x6.e_2.i(scope, "$this$factory");
        x6.e_2.i(it, "it");
        return new ZodiacSignsDataProvider((PreferenceStore) scope.a(vc.s_2.a(PreferenceStore.class), null, null));
    }

    public SettingsFactory() {
        super(2);
    }
}
