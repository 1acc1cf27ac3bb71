// Stand-in for Google UMP's entry point (UserMessagingPlatform: getConsentInformation, loadConsentForm) under
// its short names; the consent SDK is not served and there is no consent server here.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import h7.a_2;
import h7.b_2;
import h7.d_2;
import h7.e_2;
import h7.f_2;
import usermessaging.ConsentInformation;
import usermessaging.ConsentRequestParameters;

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
                b_2.b_3 successListener, b_2.a_2 failureListener) {
            mainHandler.post(successListener::onConsentInfoUpdateSuccess);
        }
    }

    /** Loads the form when one is available, else reports the failure. */
    public final class FormLoader {
        public void zzb(f_2 successListener, e_2 failureListener) {
            if (consentInformation.isConsentFormAvailable()) {
                Form form = new Form();
                mainHandler.post(() -> successListener.onConsentFormLoadSuccess(form));
            } else {
                d_2 error = new d_2("No available form can be built.");
                mainHandler.post(() -> failureListener.onConsentFormLoadFailure(error));
            }
        }
    }

    /** A consent form: show keeps the dismissed listener until the user (a test) dismisses it. */
    public final class Form implements a_2 {
        private a_2.a_3 dismissedListener;

        @Override
        public void show(Activity activity, a_2.a_3 dismissedListener) {
            this.dismissedListener = dismissedListener;
        }

        /** The user closes the form; the status is whatever the consent information then holds. */
        public void dismiss() {
            a_2.a_3 listener = dismissedListener;
            dismissedListener = null;
            if (listener != null) {
                listener.a(null);
            }
        }
    }
}
