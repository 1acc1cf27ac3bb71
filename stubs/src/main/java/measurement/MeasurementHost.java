// Stand-in for Google Analytics for Firebase (app measurement) internals, under invented names (not served).
package measurement;

import com.google.android.gms.measurement.internal.zzgb;

/** What measurement work runs through: its worker, and a note that work runs now. */
public interface MeasurementHost {
    void zzaw();

    zzgb zzaz();
}
