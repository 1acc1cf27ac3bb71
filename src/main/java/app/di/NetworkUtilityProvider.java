package app.di;

import com.priredex.tarotreading.horoscope.utility.NetworkUtility;

/**
 * Single definition creating a {@link NetworkUtility} for the application.
 */
public final class NetworkUtilityProvider extends vc.k_2 implements uc.p_2 {

    public static final NetworkUtilityProvider INSTANCE = new NetworkUtilityProvider();

    /**
     * Passes the Application rather than an activity, so the single NetworkUtility never retains a
     * screen's context.
     */
    @Override
    public Object n(Object scopeObject, Object params) {
        te.a_2 scope = (te.a_2) scopeObject;
        re.a_2 it = (re.a_2) params;
        x6.e_2.i(scope, "$this$single");
        x6.e_2.i(it, "it");
        return new NetworkUtility(qc.c_2.b(scope));
    }

    public NetworkUtilityProvider() {
        super(2);
    }
}
