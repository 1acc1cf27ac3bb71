/*
 * Base for API calls whose outcome is delivered through a TaskCompletionSource. Subclasses supply
 * runTask; zaf runs it and turns failures into task exceptions, and zad and zae fail the task as
 * well. All paths use trySetException, so only the first outcome sticks and later failures are
 * ignored rather than throwing.
 */
package callbacks;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.zaad;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.api.internal.zac;
import com.google.android.gms.common.api.internal.zai;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskApiCall<T> extends zac {
    public final TaskCompletionSource<T> taskSource;

    public abstract void runTask(zabq<?> client) throws RemoteException;

    @Override
    public final void zaf(zabq<?> client) throws DeadObjectException {
        try {
            runTask(client);
        } catch (DeadObjectException e) {
            zad(zai.a(e));
            throw e;
        } catch (RemoteException e) {
            // Other remote errors only fail the task and are not rethrown.
            zad(zai.a(e));
        } catch (RuntimeException e) {
            // A runtime error inside runTask fails the task with that exception itself, not with a
            // status.
            this.taskSource.trySetException(e);
        }
    }

    @Override
    public abstract void zag(zaad tracker, boolean flag);

    @Override
    public final void zae(Exception exp) {
        this.taskSource.trySetException(exp);
    }

    @Override
    public final void zad(Status status) {
        this.taskSource.trySetException(new ApiException(status));
    }

    public TaskApiCall(int type, TaskCompletionSource<T> taskCompletionSource) {
        super(type);
        this.taskSource = taskCompletionSource;
    }
}
