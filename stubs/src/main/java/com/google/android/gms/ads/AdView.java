// Stand-in for Google Mobile Ads' AdView (the Mobile Ads SDK is not served).
package com.google.android.gms.ads;

import android.content.Context;

/** A banner view. */
public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
