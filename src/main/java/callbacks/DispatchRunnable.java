/*
 * Carries two untyped values and an integer kind, and in run switches on that kind to perform one
 * deferred action on them. The actions cover sign-in completion, result transforms, delayed and
 * startup measurement work, screen and connection updates, task continuations and listener
 * callbacks, and resuming a coroutine. Each constructor fixes kind and so also fixes the types run
 * casts first and second to. A new action therefore needs a new constructor with a distinct
 * signature, and storing operands in the wrong slot shows up only as a ClassCastException when run
 * executes.
 */
package callbacks;

import android.content.ComponentName;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.zact;
import com.google.android.gms.common.api.internal.zada;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzab;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzaq;
import com.google.android.gms.measurement.internal.zzek;
import com.google.android.gms.measurement.internal.zzel;
import com.google.android.gms.measurement.internal.zzen;
import com.google.android.gms.measurement.internal.zzes;
import com.google.android.gms.measurement.internal.zzfm;
import com.google.android.gms.measurement.internal.zzge;
import com.google.android.gms.measurement.internal.zzgw;
import com.google.android.gms.measurement.internal.zzhh;
import com.google.android.gms.measurement.internal.zzij;
import com.google.android.gms.measurement.internal.zziq;
import com.google.android.gms.measurement.internal.zzjx;
import com.google.android.gms.measurement.internal.zzjy;
import com.google.android.gms.measurement.internal.zzka;
import com.google.android.gms.measurement.internal.zzkr;
import com.google.android.gms.measurement.internal.zzlf;
import com.google.android.gms.measurement.internal.zzlg;
import com.google.android.gms.measurement.internal.zzq;
import com.google.android.gms.signin.SignInOptions;
import com.google.android.gms.signin.internal.zak;
import com.google.android.gms.signin.zae;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import markers.ChainMarker;
import markers.ContinuationMarker;
import markers.SuccessMarker;
import measurement.DelayedTask;
import measurement.EventInterceptor;
import measurement.FilterComponent;
import measurement.MeasurementHost;
import measurement.SessionComponent;
import measurement.StorageComponent;
import measurement.UploadController;
import tasks.ContinuationListener;
import tasks.ListenerHandle;
import tasks.ResultTask;

/**
 * Runnable that performs one of several deferred actions, selected by {@code kind}.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Primary operand; its type depends on kind, for example a DelayedTask for kind 2 or a
     * ListenerHandle for kinds 13 to 16.
     */
    public final Object first;
    public final Object second;
    /**
     * Kinds 0 to 17 each have their own case; the coroutine constructor sets 18, which takes the
     * default branch.
     */
    public final int kind;

    /**
     * Kind 0: finishes sign-in using the coordinator and the sign-in response.
     */
    public DispatchRunnable(zact zact, zak zak) {
        kind = 0;
        first = zact;
        second = zak;
    }

    /**
     * Casts first and second without checks, relying on the constructor that set kind to have
     * stored matching types.
     */
    @Override
    public void run() {
        switch (this.kind) {

            // Succeeds only when both the sign-in response and its nested resolve-account response
            // succeed; otherwise the first failing result goes to zae.
            case 0: {
                zact coordinator = (zact) this.first;
                zak response = (zak) this.second;
                Api.AbstractClientBuilder<? extends zae, SignInOptions> builder = zact.n;
                ConnectionResult connectionResult = response.zaa();
                if (connectionResult.isSuccess()) {
                    // checkNotNull throws if a successful response has no resolve-account part,
                    // which also skips the disconnect below.
                    zav resolveResponse = Preconditions.checkNotNull(response.zab());
                    connectionResult = resolveResponse.zaa();
                    if (connectionResult.isSuccess()) {
                        coordinator.m.zaf(resolveResponse.zab(), coordinator.j);
                    } else {
                        // An overall success with a failed resolve step is logged at wtf level
                        // with a new exception for its stack trace, then reported as a failure.
                        String valueOf = String.valueOf(connectionResult);
                        Exception exception = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(valueOf), exception);
                        coordinator.m.zae(connectionResult);
                    }
                } else {
                    coordinator.m.zae(connectionResult);
                }
                // Reached on every non-throwing path, so client l is disconnected whatever the
                // outcome.
                coordinator.l.disconnect();
                return;
            }

            // Kind 1: applies transform a to the result and posts the new pending result to
            // handler h as message 0, or a RuntimeException as message 1.
            case 1: {
                zada operation = (zada) this.first;
                try {
                    // The thread-local flag is true only while the transform runs; finally resets
                    // it even when the transform throws.
                    BasePendingResult.n.set(Boolean.TRUE);
                    PendingResult pendingResult = Preconditions.checkNotNull(operation.a).onSuccess((Result) this.second);
                    Handler handler = operation.h;
                    handler.sendMessage(handler.obtainMessage(0, pendingResult));
                } catch (RuntimeException e) {
                    Handler handler = operation.h;
                    handler.sendMessage(handler.obtainMessage(1, e));
                } finally {
                    // finally also passes the input result to zada.e and, when g still yields a
                    // client, hands this operation to that client's zap.
                    BasePendingResult.n.set(Boolean.FALSE);
                    zada.e((Result) this.second);
                    GoogleApiClient googleApiClient = (GoogleApiClient) operation.g.get();
                    if (googleApiClient != null) {
                        googleApiClient.zap(operation);
                    }
                }
                return;
            }

            // Kind 2: after zzaw on the host, either passes this same runnable to zzaz().zzp or
            // runs the delayed task.
            case 2: {
                ((MeasurementHost) this.second).zzaw();
                // When zzab.zza() is true the task does not run now; this runnable is handed on
                // and runs again later through that path.
                if (zzab.zza()) {
                    ((MeasurementHost) this.second).zzaz().zzp(this);
                } else {
                    // scheduledAt is read before it is cleared, so a task runs at most once per
                    // schedule: a value of 500 runs it and leaves 0, and a second dispatch then
                    // does nothing.
                    int wasScheduled = 0;
                    if (((DelayedTask) this.first).scheduledAt != 0L) {
                        wasScheduled = 1;
                    }
                    ((DelayedTask) this.first).scheduledAt = 0L;
                    if (wasScheduled != 0) {
                        ((DelayedTask) this.first).execute();
                    }
                }
                return;
            }

            // Kind 3: starts the measurement object by creating each component, starting it,
            // storing it, then logging startup messages.
            case 3: {
                zzge measurement = (zzge) this.first;
                zzhh options = (zzhh) this.second;
                measurement.zzaz().zzg();
                measurement.g.zzs.zzaw();
                // Each component is started (zzv or zzb) before it is stored on the object, so
                // later steps only ever see started components.
                zzaq environment = new zzaq(measurement);
                environment.zzv();
                measurement.v = environment;
                // options.f goes to this component, whose zzl later supplies the app id used in
                // the debug-mode hints.
                zzel appInfo = new zzel(measurement, options.f);
                appInfo.zzb();
                measurement.w = appInfo;
                zzen localStore = new zzen(measurement);
                localStore.zzb();
                measurement.t = localStore;
                zzjy serviceClient = new zzjy(measurement);
                serviceClient.zzb();
                measurement.u = serviceClient;
                measurement.l.zzw();
                measurement.h.zzw();
                measurement.w.zzc();
                zzes infoLog = measurement.zzay().zzi();
                measurement.g.zzh();
                // Logs the literal 68000 boxed as a Long.
                infoLog.zzb("App measurement initialized, version", Long.valueOf(68000));
                measurement.zzay().zzi().zza("To enable debug logging run: adb shell setprop log.tag" + ".FA VERBOSE");
                String appId = appInfo.zzl();
                // The faster-debug hints print only when b is empty; the result of zzv().v(appId)
                // picks which hint.
                if (TextUtils.isEmpty(measurement.b)) {
                    if (measurement.zzv().v(appId)) {
                        measurement.zzay().zzi().zza("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                    } else {
                        measurement.zzay().zzi().zza("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + String.valueOf(appId));
                    }
                }
                measurement.zzay().zzc().zza("Debug-level message logging enabled");
                // C is compared with the current value of D; a mismatch is only logged, and
                // startup still completes.
                if (measurement.C != measurement.D.get()) {
                    measurement.zzay().zzd().zzc("Not all components initialized", measurement.C, measurement.D.get());
                }
                // x is set before zzH is called with options.g, so zzH already sees the object
                // marked.
                measurement.x = true;
                ((zzge) this.first).zzH(((zzhh) this.second).g);
                return;
            }

            // Kind 4: after g.a(), looks up app data for the property's zza; with data, j runs
            // when zzc.zza() is null and m otherwise, and without data nothing happens.
            case 4: {
                ((zzgw) this.first).g.a();
                if (((zzac) this.second).zzc.zza() == null) {
                    zzlf manager = ((zzgw) this.first).g;
                    zzac property = (zzac) this.second;
                    // checkNotNull throws if the property's zza is null.
                    zzq appData = manager.u(Preconditions.checkNotNull(property.zza));
                    if (appData != null) {
                        manager.j(property, appData);
                    }
                } else {
                    zzlf manager = ((zzgw) this.first).g;
                    zzac property = (zzac) this.second;
                    zzq appData = manager.u(Preconditions.checkNotNull(property.zza));
                    if (appData != null) {
                        manager.m(property, appData);
                    }
                }
                return;
            }

            // Kind 5: passes the Boolean and a fixed true to g.
            case 5:
                ((zzij) this.first).g((Boolean) this.second, true);
                return;

            // Kind 6: sends the current screen to service c together with the package name; f runs
            // only after a send succeeds.
            case 6: {
                zzek service = ((zzjy) this.first).c;
                // With no service the screen is dropped and only a failure is logged.
                if (service == null) {
                    ((zzjy) this.first).zzs.zzay().zzd().zza("Failed to send current screen to service");
                } else {
                    try {
                        zziq screen = (zziq) this.second;
                        if (screen == null) {
                            // A null screen still makes the call, with 0L and two nulls in place
                            // of the screen's fields.
                            service.zzq(0L, null, null, ((zzjy) this.first).zzs.zzau().getPackageName());
                        } else {
                            service.zzq(screen.zzc, screen.zza, screen.zzb, ((zzjy) this.first).zzs.zzau().getPackageName());
                        }
                        ((zzjy) this.first).f();
                    } catch (RemoteException e) {
                        ((zzjy) this.first).zzs.zzay().zzd().zzb("Failed to send current screen to the service", e);
                    }
                }
                return;
            }

            // Kind 7: delegates to the static zzjy.j with the connection's i field and the
            // component name.
            case 7:
                zzjy.j(((zzjx) this.first).i, (ComponentName) this.second);
                return;

            // Kind 8: after a(), appends the runnable to the manager's list p and then calls p().
            case 8: {
                ((zzlf) this.second).a();
                // This kind stores the manager in second and the runnable in first, the reverse of
                // the constructor's parameter order.
                zzlf manager = (zzlf) this.second;
                Runnable runnable = (Runnable) this.first;
                manager.zzaz().zzg();
                // The list is created on first use, so p may be null before any runnable is
                // queued.
                if (manager.p == null) {
                    manager.p = new ArrayList<>();
                }
                manager.p.add(runnable);
                ((zzlf) this.second).p();
                return;
            }

            // Kind 9: builds the manager's upload components in a fixed order, then calls zzS.
            case 9: {
                zzlf manager = (zzlf) this.first;
                manager.zzaz().zzg();
                // k is created without a start call, while the components below are each started
                // with zzX before being stored.
                manager.k = new zzfm(manager);
                StorageComponent storage = new StorageComponent(manager);
                storage.zzX();
                manager.c = storage;
                // checkNotNull throws if a is unset, which stops setup before any later component
                // is created.
                manager.zzg().b = Preconditions.checkNotNull(manager.a);
                zzka workerComponent = new zzka(manager);
                workerComponent.zzX();
                manager.i = workerComponent;
                FilterComponent filters = new FilterComponent(manager);
                filters.zzX();
                manager.f = filters;
                SessionComponent session = new SessionComponent(manager);
                session.zzX();
                manager.h = session;
                zzkr reporter = new zzkr(manager);
                reporter.zzX();
                manager.e = reporter;
                // UploadController is stored without a start call.
                manager.d = new UploadController(manager);
                // A mismatch between q and r is only logged; m is still set to true and zzS still
                // runs.
                if (manager.q != manager.r) {
                    manager.zzay().zzd().zzc("Not all upload components initialized", manager.q, manager.r);
                }
                manager.m = true;
                ((zzlf) this.first).zzS();
                return;
            }

            // Kind 10: installs the interceptor through zzT on the service's g.zzq().
            case 10:
                ((AppMeasurementDynamiteService) this.first).g.zzq().zzT((EventInterceptor) this.second);
                return;

            // Kind 11: a canceled source task cancels target; otherwise the continuation's return
            // value becomes target's result.
            case 11: {
                if (((Task) this.second).isCanceled()) {
                    ((ContinuationListener) this.first).target.setCanceled();
                } else {
                    Object result;
                    try {
                        result = ((ContinuationListener) this.first).continuation.then((Task) this.second);
                    } catch (RuntimeExecutionException e) {
                        if (e.getCause() instanceof Exception) {
                            ((ContinuationListener) this.first).target.setException((Exception) e.getCause());
                            return;
                        }
                        ((ContinuationListener) this.first).target.setException(e);
                        return;
                    } catch (Exception e) {
                        ((ContinuationListener) this.first).target.setException(e);
                        return;
                    }
                    ((ContinuationListener) this.first).target.setResult(result);
                }
                return;
            }

            // Kind 12: the continuation returns a Task; unlike kind 11 it runs even when the
            // source task was canceled, and its errors fail target in the same way.
            case 12: {
                Task task;
                try {
                    task = (Task) ((ContinuationListener) this.first).continuation.then((Task) this.second);
                } catch (RuntimeExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        ((ContinuationListener) this.first).target.setException((Exception) e.getCause());
                        return;
                    }
                    ((ContinuationListener) this.first).target.setException(e);
                    return;
                } catch (Exception e) {
                    ((ContinuationListener) this.first).target.setException(e);
                    return;
                }
                // A null task fails target with NullPointerException, since there is nothing to
                // chain onto.
                if (task == null) {
                    ((ContinuationListener) this.first).target.setException(new NullPointerException("Continuation returned null"));
                } else {
                    // Otherwise the same listener is registered for success, failure and
                    // cancellation of the returned task, each delivered on the main thread.
                    Executor executor = TaskExecutors.MAIN_THREAD;
                    task.addOnSuccessListener(executor, (ContinuationListener) this.first);
                    task.addOnFailureListener(executor, (ContinuationListener) this.first);
                    task.addOnCanceledListener(executor, (ContinuationListener) this.first);
                }
                return;
            }

            // Kinds 13 to 15 deliver one outcome to the stored listener while holding the handle's
            // lock, and skip it when the listener is null.
            case 13:
                synchronized (((ListenerHandle) this.first).lockOrContinuation) {
                    Object listener = ((ListenerHandle) this.first).listenerOrTask;
                    if (listener != null) {
                        ((OnCompleteListener) listener).onComplete((Task) this.second);
                    }
                }
                return;

            // Kind 14: checkNotNull throws if the task carries no exception.
            case 14:
                synchronized (((ListenerHandle) this.first).lockOrContinuation) {
                    Object listener = ((ListenerHandle) this.first).listenerOrTask;
                    if (listener != null) {
                        ((OnFailureListener) listener).onFailure(Preconditions.checkNotNull(((Task) this.second).getException()));
                    }
                }
                return;

            // Kind 15: Task.getResult throws if the task failed or has not completed.
            case 15:
                synchronized (((ListenerHandle) this.first).lockOrContinuation) {
                    Object listener = ((ListenerHandle) this.first).listenerOrTask;
                    if (listener != null) {
                        ((OnSuccessListener) listener).onSuccess(((Task) this.second).getResult());
                    }
                }
                return;

            // Kind 16: here lockOrContinuation holds a SuccessContinuation and listenerOrTask the
            // ResultTask to complete.
            case 16: {
                Task task;
                try {
                    // If the source task failed, getResult throws RuntimeExecutionException, so
                    // the handle's onFailure receives the original exception.
                    task = ((SuccessContinuation) ((ListenerHandle) this.first).lockOrContinuation).then(((Task) this.second).getResult());
                } catch (RuntimeExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        ((ListenerHandle) this.first).onFailure((Exception) e.getCause());
                        return;
                    }
                    ((ResultTask) ((ListenerHandle) this.first).listenerOrTask).setException(e);
                    return;
                } catch (CancellationException e) {
                    ((ResultTask) ((ListenerHandle) this.first).listenerOrTask).setCanceled();
                    return;
                } catch (Exception e) {
                    ((ResultTask) ((ListenerHandle) this.first).listenerOrTask).setException(e);
                    return;
                }
                // A null task fails the ResultTask; otherwise the handle listens on the returned
                // task on the main thread.
                if (task == null) {
                    ((ResultTask) ((ListenerHandle) this.first).listenerOrTask).setException(new NullPointerException("Continuation returned null"));
                } else {
                    Executor executor = TaskExecutors.MAIN_THREAD;
                    task.addOnSuccessListener(executor, (ListenerHandle) this.first);
                    task.addOnFailureListener(executor, (ListenerHandle) this.first);
                    task.addOnCanceledListener(executor, (ListenerHandle) this.first);
                }
                return;
            }

            // Kind 17: completes the task with the callable's value; an Exception fails it
            // directly, and any other Throwable is wrapped in RuntimeException so setException
            // still gets an Exception.
            case 17:
                try {
                    ((ResultTask) this.second).setResult(((Callable) this.first).call());
                } catch (Exception e) {
                    ((ResultTask) this.second).setException(e);
                } catch (Throwable t) {
                    ((ResultTask) this.second).setException(new RuntimeException(t));
                }
                return;

            // Kind 18: resumeUndispatched resumes the continuation with Unit on the current thread
            // rather than posting to the dispatcher again.
            default:
                ((CancellableContinuation) this.first).resumeUndispatched((CoroutineDispatcher) this.second, Unit.INSTANCE);
                return;
        }
    }

    /**
     * Kind 1: transforms the result through the operation.
     */
    public DispatchRunnable(zada zada, Result result) {
        kind = 1;
        first = zada;
        second = result;
    }

    /**
     * Kind 10: installs the interceptor on the service.
     */
    public DispatchRunnable(AppMeasurementDynamiteService service, EventInterceptor listener) {
        kind = 10;
        first = service;
        second = listener;
    }

    /**
     * Kind 3: starts the measurement object with these options.
     */
    public DispatchRunnable(zzge measurement, zzhh options) {
        kind = 3;
        first = measurement;
        second = options;
    }

    /**
     * Kind 4: applies the property through the service's manager.
     */
    public DispatchRunnable(zzgw service, zzac property) {
        kind = 4;
        first = service;
        second = property;
    }

    /**
     * Kind 5: passes the flag to the screen service.
     */
    public DispatchRunnable(zzij screenService, Boolean enabled) {
        kind = 5;
        first = screenService;
        second = enabled;
    }

    /**
     * Kind 7: forwards the component name with the connection.
     */
    public DispatchRunnable(zzjx connection, ComponentName name) {
        kind = 7;
        first = connection;
        second = name;
    }

    /**
     * Kind 6: sends this screen, which may be null, through the client.
     */
    public DispatchRunnable(zzjy client, zziq screen) {
        kind = 6;
        first = client;
        second = screen;
    }

    /**
     * Kind 9: sets up the manager's upload components.
     */
    public DispatchRunnable(zzlf manager, zzlg options) {
        kind = 9;
        first = manager;
        second = options;
    }

    /**
     * Kind 8: the runnable goes into first and the manager into second.
     */
    public DispatchRunnable(zzlf manager, Runnable runnable) {
        kind = 8;
        second = manager;
        first = runnable;
    }

    /**
     * Kind 18: the continuation goes into first and the dispatcher into second.
     */
    public DispatchRunnable(CoroutineDispatcher dispatcher, CancellableContinuation continuation) {
        kind = 18;
        this.second = dispatcher;
        this.first = continuation;
    }

    /**
     * Kind 2: runs the delayed task through the host.
     */
    public DispatchRunnable(DelayedTask task, MeasurementHost host) {
        kind = 2;
        first = task;
        second = host;
    }

    /**
     * Kind 11: continuation whose return value completes the target.
     */
    public DispatchRunnable(ContinuationListener listener, Task task) {
        kind = 11;
        first = listener;
        second = task;
    }

    /**
     * The marker only selects this overload for kind 12 and is not stored.
     */
    public DispatchRunnable(ContinuationListener listener, Task task, ChainMarker marker) {
        kind = 12;
        first = listener;
        second = task;
    }

    public DispatchRunnable(ListenerHandle handle, Task task) {
        kind = 13;
        first = handle;
        second = task;
    }

    /**
     * The marker only selects this overload for kind 14.
     */
    public DispatchRunnable(ListenerHandle handle, Task task, ChainMarker marker) {
        kind = 14;
        first = handle;
        second = task;
    }

    /**
     * The marker only selects this overload for kind 15.
     */
    public DispatchRunnable(ListenerHandle handle, Task task, SuccessMarker marker) {
        kind = 15;
        first = handle;
        second = task;
    }

    /**
     * The marker only selects this overload for kind 16.
     */
    public DispatchRunnable(ListenerHandle handle, Task task, ContinuationMarker marker) {
        kind = 16;
        first = handle;
        second = task;
    }

    /**
     * Kind 17: the callable goes into first and the task into second.
     */
    public DispatchRunnable(ResultTask task, Callable callable) {
        kind = 17;
        second = task;
        first = callable;
    }
}
