// Stand-in for Google Mobile Ads' MediationBannerAd (the Mobile Ads SDK is not served).
package com.google.android.gms.ads.mediation;

import android.view.View;

/** A banner loaded by an adapter. */
public interface MediationBannerAd {
    View getView();
}
