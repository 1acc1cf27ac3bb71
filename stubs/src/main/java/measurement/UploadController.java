// Stand-in for Google Analytics for Firebase (app measurement) internals, under invented names (not served).
package measurement;

import com.google.android.gms.measurement.internal.zzlf;

/** Uploads the manager's stored events. */
public class UploadController {
    public final zzlf manager;

    public UploadController(zzlf manager) {
        this.manager = manager;
    }
}
