// Stand-in for Google Mobile Ads' MediationBannerAdCallback (the Mobile Ads SDK is not served).
package com.google.android.gms.ads.mediation;

/** The events of a loaded mediation banner (none are reported by this app's adapter). */
public interface MediationBannerAdCallback {
}
