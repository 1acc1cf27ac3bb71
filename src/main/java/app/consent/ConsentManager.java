/*
 * Holds the consent flow state that ConsentCallbacks and ConsentDismissListener read and write.
 * requestConsentUpdate starts a round of consent SDK callbacks by handing two new ConsentCallbacks
 * to the SDK.
 */
package app.consent;

import android.app.Activity;

import com.google.android.gms.internal.consent_sdk.zzc;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConsentManager {
    /**
     * Called once the flow ends. If it is null, the end of the flow is reported to no one.
     */
    public Function0<Unit> onDone;

    public final Activity activity;
    public ConsentForm consentForm;
    /**
     * Must be set before any callback runs, because the callbacks throw
     * UninitializedPropertyAccessException when it is null.
     */
    public ConsentInformation consentInformation;

    public final void requestConsentUpdate() {
        Activity activity = this.activity;
        ConsentCallbacks consentUpdateCallback = new ConsentCallbacks(this, 2);
        ConsentCallbacks updateFailureCallback = new ConsentCallbacks(this, 3);
        zzc.zza(activity).zzc().zzb(consentUpdateCallback, updateFailureCallback);
    }

    public ConsentManager(Activity activity) {
        this.activity = activity;
    }
}
