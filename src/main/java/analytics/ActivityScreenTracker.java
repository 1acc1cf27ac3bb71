/*
 * Turns activity lifecycle callbacks into named events for one listener. Six of the callbacks each
 * build a new Bundle that holds the activity's local class name under "screen_class" and pass it
 * with an event name such as "activity_resumed". Saving instance state sends nothing. Apart from
 * the listener the tracker keeps no state, so its callbacks share nothing between activities.
 */
package analytics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityScreenTracker implements Application.ActivityLifecycleCallbacks {
   /**
    * Called synchronously inside each lifecycle callback, so slow work in it delays that
    * callback's return.
    */
   public final Function2<String, Bundle, Unit> listener;

   public ActivityScreenTracker(Function2<? super String, ? super Bundle, ?> listener) {
      // The cast only narrows generic types; the value invoke returns is never read, so a listener
      // returning something other than Unit still works at runtime.
      this.listener = (Function2<String, Bundle, Unit>) listener;
   }

   @Override
   public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      // Throws before any event is built when activity is null.
      Intrinsics.checkNotNullParameter(activity, "activity");
      Function2<String, Bundle, Unit> listener = this.listener;
      Bundle params = new Bundle();
      // getLocalClassName gives the class name relative to the app's package, so for example an
      // activity class MainActivity in the package's ui subpackage is reported as
      // "ui.MainActivity".
      params.putString("screen_class", activity.getLocalClassName());
      listener.invoke("activity_created", params);
   }

   @Override
   public void onActivityDestroyed(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Function2<String, Bundle, Unit> listener = this.listener;
      Bundle params = new Bundle();
      params.putString("screen_class", activity.getLocalClassName());
      // Same shape as the other events; only the event name differs, and the bundle is new for
      // each call, so the listener may keep it.
      listener.invoke("activity_destroyed", params);
   }

   @Override
   public void onActivityPaused(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Function2<String, Bundle, Unit> listener = this.listener;
      Bundle params = new Bundle();
      params.putString("screen_class", activity.getLocalClassName());
      listener.invoke("activity_paused", params);
   }

   @Override
   public void onActivityResumed(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Function2<String, Bundle, Unit> listener = this.listener;
      Bundle params = new Bundle();
      params.putString("screen_class", activity.getLocalClassName());
      listener.invoke("activity_resumed", params);
   }

   /**
    * Saving state sends no event; only the two arguments are passed to Intrinsics.checkNotNullParameter.
    */
   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(outState, "outState");
   }

   @Override
   public void onActivityStarted(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Function2<String, Bundle, Unit> listener = this.listener;
      Bundle params = new Bundle();
      params.putString("screen_class", activity.getLocalClassName());
      listener.invoke("activity_started", params);
   }

   @Override
   public void onActivityStopped(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Function2<String, Bundle, Unit> listener = this.listener;
      Bundle params = new Bundle();
      params.putString("screen_class", activity.getLocalClassName());
      listener.invoke("activity_stopped", params);
   }
}
