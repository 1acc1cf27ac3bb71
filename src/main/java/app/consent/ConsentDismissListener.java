/*
 * Reacts to the consent form closing by reading the status from the owner's consentInformation.
 * OBTAINED logs consent_obtained events to the optional tracker and to Firebase, then invokes
 * onDone. Any other status calls requestConsentUpdate, which starts another round of SDK
 * callbacks.
 */
package app.consent;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.analytics.AnalyticsHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentManager $owner;

    public ConsentDismissListener(ConsentManager consentManager) {
        this.$owner = consentManager;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        ConsentManager consentManager = this.$owner;
        // A null owner throws before anything is logged.
        Intrinsics.checkNotNullParameter(consentManager, "this$0");
        StringBuilder sb2 = new StringBuilder();
        ConsentInformation consentInformation = consentManager.consentInformation;
        if (consentInformation != null) {
            // Logs the status as it stands after the dismissal, for example "OBTAINED - Showing".
            Log.d("UMP Consent", sb2.append(consentInformation.getConsentStatus()).append(" - Showing").toString());
            ConsentInformation consentInformation2 = consentManager.consentInformation;
            if (consentInformation2 != null) {
                // Only OBTAINED completes the flow. REQUIRED, NOT_REQUIRED and UNKNOWN all fall
                // through to the retry below.
                if (consentInformation2.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
                    AnalyticsHelper analyticsHelper = AnalyticsHelper.INSTANCE;
                    api.Analytics tracker = AnalyticsHelper.getTracker();
                    // A null tracker skips only its own event, and the Firebase events and onDone
                    // still follow.
                    if (tracker != null) {
                        Bundle object = new Bundle();
                        object.putString("app_version", AnalyticsHelper.appVersion);
                        tracker.logEvent("consent_obtained_v2", object);
                    }
                    FirebaseAnalytics firebaseAnalytics = AnalyticsHelper.firebaseAnalytics;
                    Bundle bundle = new Bundle();
                    String str = AnalyticsHelper.appVersion;
                    Intrinsics.checkNotNullParameter("app_version", "key");
                    Intrinsics.checkNotNullParameter(str, "value");
                    bundle.putString("app_version", str);
                    firebaseAnalytics.logEvent("consent_obtained_v2", bundle);
                    Bundle bundle2 = new Bundle();
                    Intrinsics.checkNotNullParameter("app_version", "key");
                    Intrinsics.checkNotNullParameter(str, "value");
                    bundle2.putString("app_version", str);
                    // The _v2 and the plain event carry the same app_version value.
                    firebaseAnalytics.logEvent("consent_obtained", bundle2);
                    // onDone runs only after the analytics calls, so the events are logged before
                    // the caller proceeds.
                    Function0<Unit> onDone = consentManager.onDone;
                    if (onDone != null) {
                        onDone.invoke();
                    }
                    Log.d("UMP Consent", "App can start requesting ads");
                    return;
                }
                Log.d("UMP Consent", "Dismissed");
                // onDone is not invoked here. Completion depends on the callbacks that
                // requestConsentUpdate registers.
                consentManager.requestConsentUpdate();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
                throw null;
            }
        } else {
            // consentInformation is a Kotlin lateinit field, and reading it while unset throws
            // UninitializedPropertyAccessException.
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
    }
}
