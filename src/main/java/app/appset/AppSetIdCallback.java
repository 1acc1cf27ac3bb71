/*
 * Bridges a Play services binder callback to a Task: when zzb fires with a status and an info
 * object, it builds an AppSetIdInfo from the two values read off info and lets TaskUtil settle the
 * held TaskCompletionSource.
 */
package app.appset;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.appset.zze;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AppSetIdCallback extends zze {
    public final TaskCompletionSource completionSource;

    public AppSetIdCallback(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public final void zzb(Status status, zzc info) {
        AppSetIdInfo appSetIdInfo;
        // A null info gives a null result, and TaskUtil still chooses between setting the result
        // and an ApiException from the status.
        if (info != null) {
            appSetIdInfo = new AppSetIdInfo(info.zzb(), info.zza());
        } else {
            appSetIdInfo = null;
        }
        TaskUtil.setResultOrApiException(status, appSetIdInfo, this.completionSource);
    }
}
