/*
 * Holds a single client reference so it can be passed around as one value.
 */
package callbacks;

import com.google.android.gms.common.api.internal.zadc;

public final class ClientHolder {
    public final zadc client;

    public ClientHolder(zadc client) {
        this.client = client;
    }
}
