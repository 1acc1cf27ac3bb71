/*
 * Sends one message to a measurement object's log through its zzay().zzd() channel.
 */
package callbacks;

import com.google.android.gms.measurement.internal.zzge;

public final class DebugLogger {
    public static void logDebug(zzge measurement, String message) {
        measurement.zzay().zzd().zza(message);
    }
}
