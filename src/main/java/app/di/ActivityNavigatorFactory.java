package app.di;

import android.app.Activity;
import app.util.InAppReviewHelper;

/**
 * {@code factory { (activity: Activity) -> InAppReviewHelper(activity) }}: the activity is
 * taken from the first definition parameter.
 */
public final class ActivityNavigatorFactory extends vc.k_2 implements uc.p_2 {

    public static final ActivityNavigatorFactory INSTANCE = new ActivityNavigatorFactory();

    /**
     * Callers must pass the Activity as definition parameter 0. Because of the cast, any other
     * type in that slot fails at creation rather than later.
     */
    @Override
    public Object n(Object scopeObject, Object params) {
        te.a_2 scope = (te.a_2) scopeObject;
        re.a_2 p = (re.a_2) params;
        x6.e_2.i(scope, "$this$factory");
        x6.e_2.i(p, "<name for destructuring parameter 0>");
        Activity activity = (Activity) p.a(0, vc.s_2.a(Activity.class));
        return new InAppReviewHelper(activity);
    }

    public ActivityNavigatorFactory() {
        super(2);
    }
}
