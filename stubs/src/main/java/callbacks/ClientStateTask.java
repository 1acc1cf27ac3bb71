// Stand-in for Play services base's internal task bound to a client connection state, under an invented name.
package callbacks;

import com.google.android.gms.common.api.internal.zabf;

/** Work to do for a client while it is in the connection state it was made for. */
public abstract class ClientStateTask {
    public final zabf state;

    protected ClientStateTask(zabf state) {
        this.state = state;
    }

    public abstract void execute();
}
