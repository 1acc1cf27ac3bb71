// Stand-in for Google Analytics for Firebase (app measurement) internals, under invented names (not served).
package measurement;

import com.google.android.gms.measurement.internal.zzku;
import com.google.android.gms.measurement.internal.zzlf;

/** The event filter component of the upload manager. */
public class FilterComponent extends zzku {
    public FilterComponent(zzlf manager) {
        super(manager);
    }
}
