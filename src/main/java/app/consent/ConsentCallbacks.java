/*
 * Drives the consent flow for a ConsentManager by acting as every listener the consent SDK calls
 * back: info update success and failure, and form load success and failure. All four read or write
 * the owner's shared fields consentInformation, consentForm, activity and onDone. A successful
 * info update with a form available calls requestConsentUpdate again. A loaded form is shown only
 * while the status is REQUIRED, and ConsentDismissListener then takes over. Every other outcome
 * invokes onDone if it is set, and consentInformation must be set before any callback runs or
 * Kotlin's lateinit exception is thrown.
 */
package app.consent;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsHelper;

public final class ConsentCallbacks implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener, UserMessagingPlatform.OnConsentFormLoadSuccessListener,
        UserMessagingPlatform.OnConsentFormLoadFailureListener {
    /**
     * The manager whose state these callbacks share. requestConsentUpdate passes itself in here.
     */
    public final ConsentManager $owner;

    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        ConsentManager $owner = this.$owner;
        Intrinsics.checkNotNullParameter($owner, "this$0");
        Function0<Unit> onDone = $owner.onDone;
        // onDone is optional, and when it is null a failure ends the flow with only the log line.
        if (onDone != null) {
            onDone.invoke();
        }
        Log.d("UMP Consent", new StringBuilder("Consent form load failed - Cause: ").append(formError.getMessage()).toString());
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        ConsentManager $owner = this.$owner;
        Intrinsics.checkNotNullParameter($owner, "this$0");
        // The form is stored on the owner first, and the show call below reads it back from there.
        $owner.consentForm = consentForm;
        ConsentInformation consentInformation = $owner.consentInformation;
        if (consentInformation != null) {
            // Consent required, so the form is shown
            if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                ConsentForm consentForm2 = $owner.consentForm;
                if (consentForm2 != null) {
                    // onDone is not invoked on this path. The dismiss listener invokes it once the
                    // status is OBTAINED.
                    consentForm2.show($owner.activity, new ConsentDismissListener($owner));
                }
                AnalyticsHelper analyticsHelper = AnalyticsHelper.INSTANCE;
                // With no tracker, only the two Firebase events are logged.
                api.Analytics tracker = AnalyticsHelper.getTracker();
                if (tracker != null) {
                    Bundle object = new Bundle();
                    object.putString("app_version", AnalyticsHelper.appVersion);
                    tracker.logEvent("consent_form_showed_v2", object);
                }
                FirebaseAnalytics firebaseAnalytics = AnalyticsHelper.firebaseAnalytics;
                Bundle bundle = new Bundle();
                String str = AnalyticsHelper.appVersion;
                Intrinsics.checkNotNullParameter("app_version", "key");
                Intrinsics.checkNotNullParameter(str, "value");
                bundle.putString("app_version", str);
                firebaseAnalytics.logEvent("consent_form_showed_v2", bundle);
                Bundle bundle2 = new Bundle();
                Intrinsics.checkNotNullParameter("app_version", "key");
                Intrinsics.checkNotNullParameter(str, "value");
                bundle2.putString("app_version", str);
                // The same app_version payload is logged under both the _v2 and the plain event
                // name.
                firebaseAnalytics.logEvent("consent_form_showed", bundle2);
                return;
            }
            // Any status other than REQUIRED needs no form, so the flow finishes right away.
            Function0<Unit> onDone = $owner.onDone;
            if (onDone != null) {
                onDone.invoke();
            }
            ConsentInformation consentInformation2 = $owner.consentInformation;
            if (consentInformation2 != null) {
                Log.d("UMP Consent", String.valueOf(consentInformation2.getConsentStatus()));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
                throw null;
            }
        }
        // A null consentInformation means the lateinit field was read before being set, which
        // throws UninitializedPropertyAccessException. The throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
        throw null;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        ConsentManager $owner = this.$owner;
        Intrinsics.checkNotNullParameter($owner, "this$0");
        // Unlike the form load failure, this logs before invoking onDone.
        Log.d("UMP Consent", new StringBuilder("ConsentInfoUpdate failed - Cause: ").append(formError.getMessage()).toString());
        Function0<Unit> onDone = $owner.onDone;
        if (onDone != null) {
            onDone.invoke();
        }
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        ConsentManager $owner = this.$owner;
        Intrinsics.checkNotNullParameter($owner, "this$0");
        ConsentInformation consentInformation = $owner.consentInformation;
        if (consentInformation != null) {
            // The form is available, so it is loaded. The load callback then shows it only while
            // the status is REQUIRED.
            if (consentInformation.isConsentFormAvailable()) {
                // Builds two new ConsentCallbacks and hands them to the SDK, so the next step is
                // handled by those new instances.
                $owner.requestConsentUpdate();
                return;
            }
            Function0<Unit> onDone = $owner.onDone;
            if (onDone != null) {
                onDone.invoke();
            }
            Log.d("UMP Consent", "Consent form unavailable");
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
        throw null;
    }

    public ConsentCallbacks(ConsentManager $owner, int kind) {
        this.$owner = $owner;
    }
}
