package support;

import com.google.android.gms.internal.cloudmessaging.zzb;

/**
 * A dispatcher picked by its kind index.
 */
public final class IndexedDispatcher implements zzb {
    public final int kind;

    public IndexedDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public int kind() {
        return kind;
    }
}
