package app.di;

import app.util.LaunchPrefs;

/**
 * Single definition creating {@link LaunchPrefs} for the application.
 */
public final class ConnectivityProvider extends vc.k_2 implements uc.p_2 {

    public static final ConnectivityProvider INSTANCE = new ConnectivityProvider();

    /**
     * Builds LaunchPrefs from the Application, so the shared single never references an activity.
     * Definition parameters are ignored.
     */
    @Override
    public Object n(Object scopeObject, Object params) {
        te.a_2 scope = (te.a_2) scopeObject;
        re.a_2 it = (re.a_2) params;
        x6.e_2.i(scope, "$this$single");
        x6.e_2.i(it, "it");
        return new LaunchPrefs(qc.c_2.b(scope));
    }

    public ConnectivityProvider() {
        super(2);
    }
}
