package startup;

import android.content.Intent;

import com.priredex.tarotreading.horoscope.ui.dashboard.activity.DashboardActivity;
import com.priredex.tarotreading.horoscope.ui.splash.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs when the consent step is over, whatever its outcome: opens the dashboard and closes the
 * splash screen.
 */
public final class SplashCompletionCallback implements Function0<Unit> {
    public final SplashActivity activity;

    public SplashCompletionCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        if (!activity.isFinishing()) {
            activity.startActivity(new Intent(activity, DashboardActivity.class));
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
