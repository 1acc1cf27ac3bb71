/*
 * Keeps a reference to the activity most recently started or resumed and, each time the process
 * returns to the foreground, either shows a ready app open ad over that activity or asks for a new
 * one. The activity callbacks only maintain currentActivity, which onStart reads. The isStarted
 * and isAdReady flags and appOpenAd are only read here. A load hands its result to an
 * AppOpenLoadCallback that holds this manager.
 */
package com.priredex.tarotreading.horoscope.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import ads.AdUnits;
import ads.AppOpenLoadCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tracks the current activity and loads an app open ad when the application
 * comes to the foreground.
 */
public final class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Static, so it is shared by every instance; it matters only when an ad is ready but no
     * activity is attached, and then it makes onStart return without loading.
     */
    public static boolean canShowAd;

    /**
     * Showing needs both this and isStarted to be true; onStart never changes either flag.
     */
    public boolean isAdReady;
    public boolean isStarted;
    /**
     * Set on each start or resume, and cleared when any activity is destroyed.
     */
    public Activity currentActivity;
    /**
     * Must be non-null whenever isStarted and isAdReady are both true, because onStart calls show
     * on it.
     */
    public AppOpenAd appOpenAd;

    /**
     * Follows the application's activities and its process coming to the foreground, where
     * onStart asks for an ad.
     */
    public AppOpenManager(Application application) {
        application.registerActivityLifecycleCallbacks(this);
        // Registered with the process-wide owner, so ON_START arrives when the app as a whole
        // comes to the foreground, not once per activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {

        if (isStarted && isAdReady) {
            if (currentActivity != null) {
                // Shows the loaded ad over the attached activity.
                appOpenAd.show(currentActivity);
                Log.d("AppOpenManager", "onStart");
                return;
            }
            // There is no activity to show over here, so a true canShowAd skips the load below.
            if (canShowAd) {
                Log.d("AppOpenManager", "Will show ad.");
                Log.d("AppOpenManager", "onStart");
                return;
            }
        }

        // Reached when the gate above fails, or when an ad is ready with no activity and canShowAd
        // is false; in that last case currentActivity is null, so nothing is loaded.
        Log.d("AppOpenManager", "Can not show ad.");
        Activity activity = currentActivity;
        if (activity != null) {
            Context context = activity.getApplicationContext();

            if (context != null) {
                // The application context is used so the request does not depend on the activity's
                // lifetime.
                AppOpenAd.load(context,
                        AdUnits.APP_OPEN_AD_UNIT_ID,
                        new AdRequest.Builder().build(),
                        AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                        new AppOpenLoadCallback(this));
            }
        }
        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The reference is cleared even if another activity is current, so a later onStart loads
        // nothing until some activity starts or resumes again.
        currentActivity = null;

    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }


}
