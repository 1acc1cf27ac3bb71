// Stand-in for Google Analytics for Firebase (app measurement) internals, under invented names (not served).
package measurement;

import com.google.android.gms.measurement.internal.zzku;
import com.google.android.gms.measurement.internal.zzlf;

/** The session component of the upload manager. */
public class SessionComponent extends zzku {
    public SessionComponent(zzlf manager) {
        super(manager);
    }
}
