/*
 * Client-state task whose execute step calls zab(null) on the u field reached through the owner's
 * a field; the callback goes to the base class.
 */
package callbacks;

import com.google.android.gms.common.api.internal.zaaj;
import com.google.android.gms.common.api.internal.zabf;

public final class ServiceTask extends ClientStateTask {
    public final zaaj owner;

    @Override
    public final void execute() {
        this.owner.a.u.zab(null);
    }

    public ServiceTask(zaaj zaaj, zabf callback) {
        super(callback);
        this.owner = zaaj;
    }
}
