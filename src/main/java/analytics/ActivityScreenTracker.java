package analytics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import x6.e_2;

/**
 * Reports every lifecycle step except saving state to the listener. Each report is an event name
 * plus a bundle holding the activity's local class name under "screen_class".
 */
public final class ActivityScreenTracker implements Application.ActivityLifecycleCallbacks {
   public final uc.p_2<String, Bundle, kc.m_2> listener;

   public ActivityScreenTracker(uc.p_2<? super String, ? super Bundle, ?> listener) {
      this.listener = (uc.p_2<String, Bundle, kc.m_2>) listener;
   }

   @Override
   public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      e_2.i(activity, "activity");
      uc.p_2<String, Bundle, kc.m_2> listener = this.listener;
      // A new bundle is built for each event, so the listener never receives one bundle that a
      // later callback reuses or changes.
      Bundle params = new Bundle();
      params.putString("screen_class", activity.getLocalClassName());
      listener.n("activity_created", params);
   }

   @Override
   public void onActivityDestroyed(Activity activity) {
      e_2.i(activity, "activity");
      uc.p_2<String, Bundle, kc.m_2> listener = this.listener;
      Bundle params = new Bundle();
      params.putString("screen_class", activity.getLocalClassName());
      listener.n("activity_destroyed", params);
   }

   @Override
   public void onActivityPaused(Activity activity) {
      e_2.i(activity, "activity");
      uc.p_2<String, Bundle, kc.m_2> listener = this.listener;
      Bundle params = new Bundle();
      params.putString("screen_class", activity.getLocalClassName());
      listener.n("activity_paused", params);
   }

   @Override
   public void onActivityResumed(Activity activity) {
      e_2.i(activity, "activity");
      uc.p_2<String, Bundle, kc.m_2> listener = this.listener;
      Bundle params = new Bundle();
      params.putString("screen_class", activity.getLocalClassName());
      listener.n("activity_resumed", params);
   }

   /**
    * Saving state sends no event; only the two arguments are passed to e_2.i.
    */
   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      e_2.i(activity, "activity");
      e_2.i(outState, "outState");
   }

   @Override
   public void onActivityStarted(Activity activity) {
      e_2.i(activity, "activity");
      uc.p_2<String, Bundle, kc.m_2> listener = this.listener;
      Bundle params = new Bundle();
      params.putString("screen_class", activity.getLocalClassName());
      listener.n("activity_started", params);
   }

   @Override
   public void onActivityStopped(Activity activity) {
      e_2.i(activity, "activity");
      uc.p_2<String, Bundle, kc.m_2> listener = this.listener;
      Bundle params = new Bundle();
      params.putString("screen_class", activity.getLocalClassName());
      listener.n("activity_stopped", params);
   }
}
