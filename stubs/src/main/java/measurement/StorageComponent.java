// Stand-in for Google Analytics for Firebase (app measurement) internals, under invented names (not served).
package measurement;

import com.google.android.gms.measurement.internal.zzge;
import com.google.android.gms.measurement.internal.zzku;
import com.google.android.gms.measurement.internal.zzlf;

/** The storage component of the upload manager; b is the measurement instance it stores for. */
public class StorageComponent extends zzku {
    public zzge b;

    public StorageComponent(zzlf manager) {
        super(manager);
    }
}
