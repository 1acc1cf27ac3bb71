// Stand-in for Google Mobile Ads' MediationAdLoadCallback (the Mobile Ads SDK is not served).
package com.google.android.gms.ads.mediation;

/** Told by an adapter how its load ended; success hands back the ad's event callback. */
public interface MediationAdLoadCallback<AdT, CallbackT> {
    CallbackT onSuccess(AdT ad);

    void onFailure(String error);
}
