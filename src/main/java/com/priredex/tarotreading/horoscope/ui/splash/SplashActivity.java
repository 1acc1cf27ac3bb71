/*
 * Shows the splash layout and, on creation, sends a consent information request whose completion
 * goes to SplashCompletionCallback through ConsentManager. ConsentManager's onDone and
 * consentInformation are set before the request is sent, so they are in place for the callbacks
 * that receive that manager. The activity's view model is resolved lazily through Koin, backed by
 * this activity's ViewModelStore. Its remoteConfigReady LiveData is then observed with the
 * activity as lifecycle owner.
 */
package com.priredex.tarotreading.horoscope.ui.splash;

import android.os.Bundle;

import com.google.android.gms.internal.consent_sdk.zzc;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.priredex.tarotreading.horoscope.R;

import base.BaseActivity;
import observers.LambdaObserver;

import kotlin.jvm.internal.Intrinsics;

import app.consent.ConsentCallbacks;
import app.consent.ConsentManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import startup.SplashCompletionCallback;
import startup.SplashViewModel;


public final class SplashActivity extends BaseActivity {
    public final Lazy viewModelLazy;
    public final Lazy serviceLazy;

    public SplashActivity() {
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(this);
        // NONE mode skips locking, and the value is first read in onCreate on the main thread.
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SplashViewModelProvider(this, null, null, storeProvider, null));
        LazyThreadSafetyMode safetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        // SYNCHRONIZED mode makes concurrent first reads resolve the consent service only once.
        ConsentServiceProvider serviceProvider = new ConsentServiceProvider(this, null, null);
        this.serviceLazy = LazyKt.lazy(safetyMode, serviceProvider);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public static final int defaultValue = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ConsentManager consentManager = new ConsentManager(this);
        SplashCompletionCallback completionCallback = new SplashCompletionCallback(this);
        Intrinsics.checkNotNullParameter(completionCallback, "completionCallback");
        consentManager.onDone = completionCallback;
        ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder();
        // Marks the consent request as not coming from a user under the age of consent.
        builder.underAge = false;
        ConsentRequestParameters params = new ConsentRequestParameters(builder);
        // Obtains the ConsentInformation for the manager's activity, the object that the following
        // null check labels getConsentInformation(activity).
        ConsentInformation consentInformation = zzc.zza(consentManager.activity).zzb();
        Intrinsics.checkNotNullExpressionValue(consentInformation, "getConsentInformation(activity)");
        consentManager.consentInformation = consentInformation;
        // The two ConsentCallbacks fill the success and failure listener slots of
        // requestConsentInfoUpdate, and both are bound to this manager.
        consentInformation.requestConsentInfoUpdate(consentManager.activity, params, new ConsentCallbacks(consentManager, 0), new ConsentCallbacks(consentManager, 1));
        // The first getValue runs SplashViewModelProvider, so the view model is created at this
        // point.
        SplashViewModel splashViewModel = (SplashViewModel) this.viewModelLazy.getValue();
        splashViewModel.remoteConfigReady.observe(this, new LambdaObserver(RemoteConfigReadyHandler.INSTANCE, 3));
    }
}
