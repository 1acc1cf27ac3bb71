/*
 * Status listener that, once a pending result completes, removes that result from the owner's
 * collection a so it is no longer tracked.
 */
package callbacks;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.zaad;

public final class PendingResultRemover implements PendingResult.StatusListener {
    public final zaad owner;
    public final BasePendingResult result;

    @Override
    public final void onComplete(Status status) {
        // Runs for every completion status, so success and failure both remove the entry.
        owner.a.remove(result);
    }

    public PendingResultRemover(zaad owner, BasePendingResult basePendingResult) {
        this.owner = owner;
        this.result = basePendingResult;
    }
}
