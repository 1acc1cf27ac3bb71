// Stand-in for Google Mobile Ads' MediationConfiguration (the Mobile Ads SDK is not served).
package com.google.android.gms.ads.mediation;

/** One configuration an adapter is initialized with (this app's adapter reads none). */
public class MediationConfiguration {
}
