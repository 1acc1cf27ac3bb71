package base;

import com.google.android.gms.internal.stats.zze;

/**
 * A handler picked by its kind index.
 */
public final class IndexedHandler implements zze {
    public final int kind;

    public IndexedHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public int kind() {
        return kind;
    }
}
