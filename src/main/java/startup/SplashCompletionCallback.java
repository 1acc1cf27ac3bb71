package startup;

import android.content.Intent;

import com.priredex.tarotreading.horoscope.ui.dashboard.activity.DashboardActivity;
import com.priredex.tarotreading.horoscope.ui.splash.SplashActivity;

import kotlin.Unit;

/**
 * Runs when the consent step is over, whatever its outcome: opens the dashboard and closes the
 * splash screen.
 */
public final class SplashCompletionCallback implements uc.a_2 {
    public final SplashActivity activity;

    public SplashCompletionCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object b() {
        if (!activity.isFinishing()) {
            activity.startActivity(new Intent(activity, DashboardActivity.class));
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
