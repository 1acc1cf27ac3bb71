// Stand-in for Google UMP's entry point (UserMessagingPlatform: getConsentInformation, loadConsentForm) under
// its short names; the consent SDK is not served and there is no consent server here.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * The consent state of one application. It holds a status (unknown until a test sets another) and
 * whether a form is available (no, until a test says so); updates report what it holds, and
 * listeners are called on the main looper, as the SDK does.
 */
public final class zzc {
    private static zzc instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ConsentInfo consentInformation = new ConsentInfo();
    private final FormLoader formLoader = new FormLoader();

    private zzc(Context context) {
        this.context = context;
    }

    /** The consent state of the application the context belongs to. */
    public static synchronized zzc zza(Context context) {
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != application) {
            instance = new zzc(application);
        }
        return instance;
    }

    /** getConsentInformation. */
    public ConsentInformation zzb() {
        return consentInformation;
    }

    /** The form loader (loadConsentForm). */
    public FormLoader zzc() {
        return formLoader;
    }

    /** The consent information: the status it holds, set only by a test's call. */
    public final class ConsentInfo implements ConsentInformation {
        private int consentStatus;
        private boolean consentFormAvailable;

        @Override
        public synchronized int getConsentStatus() {
            return consentStatus;
        }

        @Override
        public synchronized boolean isConsentFormAvailable() {
            return consentFormAvailable;
        }

        public synchronized void setConsentStatus(int consentStatus) {
            this.consentStatus = consentStatus;
        }

        public synchronized void setConsentFormAvailable(boolean consentFormAvailable) {
            this.consentFormAvailable = consentFormAvailable;
        }

        /** With no server to ask, the update keeps the state held and reports success. */
        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                ConsentInformation.OnConsentInfoUpdateSuccessListener successListener,
                ConsentInformation.OnConsentInfoUpdateFailureListener failureListener) {
            mainHandler.post(successListener::onConsentInfoUpdateSuccess);
        }
    }

    /** Loads the form when one is available, else reports the failure. */
    public final class FormLoader {
        public void zzb(UserMessagingPlatform.OnConsentFormLoadSuccessListener successListener,
                UserMessagingPlatform.OnConsentFormLoadFailureListener failureListener) {
            if (consentInformation.isConsentFormAvailable()) {
                Form form = new Form();
                mainHandler.post(() -> successListener.onConsentFormLoadSuccess(form));
            } else {
                FormError error = new FormError("No available form can be built.");
                mainHandler.post(() -> failureListener.onConsentFormLoadFailure(error));
            }
        }
    }

    /** A consent form: show keeps the dismissed listener until the user (a test) dismisses it. */
    public final class Form implements ConsentForm {
        private ConsentForm.OnConsentFormDismissedListener dismissedListener;

        @Override
        public void show(Activity activity, ConsentForm.OnConsentFormDismissedListener dismissedListener) {
            this.dismissedListener = dismissedListener;
        }

        /** The user closes the form; the status is whatever the consent information then holds. */
        public void dismiss() {
            ConsentForm.OnConsentFormDismissedListener listener = dismissedListener;
            dismissedListener = null;
            if (listener != null) {
                listener.onConsentFormDismissed(null);
            }
        }
    }
}
