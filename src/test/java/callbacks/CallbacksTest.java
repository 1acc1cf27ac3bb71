/*
 * Tests DispatchRunnable, a Runnable whose constructor overload decides what run does. It can
 * settle a continuation's task from a source Task, deliver a Task to a complete, success or
 * failure listener, run a success continuation, turn a callable into a ResultTask, or resume a
 * coroutine continuation. The marker arguments are passed as null, so they only choose the
 * overload. The same file covers RemoveTaskListener, TaskApiCall's handling of remote failures,
 * OnStopRunner on an activity lifecycle, and AppSetIdCallback completing a TaskCompletionSource.
 * The main looper is idled before reading results that may settle through posted work.
 */
package callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.DeadObjectException;
import android.os.Looper;
import android.os.RemoteException;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.zaad;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import app.appset.AppSetIdCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.internal.DispatchedContinuation;
import markers.ChainMarker;
import markers.ContinuationMarker;
import markers.SuccessMarker;
import pending.TaskSourceRegistry;
import tasks.ContinuationListener;
import tasks.ListenerHandle;
import tasks.ResultTask;

/** DispatchRunnable's Tasks and coroutine kinds, the callbacks' listeners, and the App Set callback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CallbacksTest {
    /**
     * One shared instance, so assertSame can show that this very exception reaches the task.
     */
    private static final Exception BOOM = new IllegalStateException("boom");

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Wraps the continuation in a ContinuationListener that settles a fresh ResultTask, runs
     * DispatchRunnable once in plain or chain form, idles the looper and returns the target task.
     */
    private static <T> Task<T> continued(com.google.android.gms.tasks.Continuation<Integer, ?> continuation, Task<Integer> source, boolean chain) {
        ResultTask<T> target = new ResultTask<>();
        ContinuationListener<Integer, T> listener = new ContinuationListener<>(continuation, target);
        (chain ? new DispatchRunnable(listener, source, (ChainMarker) null) : new DispatchRunnable(listener, source)).run();
        idle();
        return target.getTask();
    }

    @Test
    public void continuationKinds() {
        // Plain form: 21 * 2 = 42 becomes the result, a cancelled source cancels the target, and a
        // failed source fails the target with the same BOOM.
        assertEquals(42, continued(t -> t.getResult() * 2, Tasks.forResult(21), false).getResult());
        assertTrue(continued(t -> 0, Tasks.forCanceled(), false).isCanceled());
        assertSame(BOOM, continued(Task::getResult, Tasks.forException(BOOM), false).getException());
        // Chain form: the Task the continuation returns settles the target, and the continuation
        // runs even though its source was cancelled.
        assertEquals("x", continued(t -> Tasks.forResult("x"), Tasks.forCanceled(), true).getResult());
        // A chain continuation that returns null fails the target with NullPointerException
        // instead of leaving it pending.
        assertTrue(continued(t -> null, Tasks.forResult(1), true).getException() instanceof NullPointerException);
    }

    @Test
    public void listenerAndCallableKinds() throws Exception {
        List<Object> heard = new ArrayList<>();
        Task<Integer> done = Tasks.forResult(7);
        // The complete listener is given the Task itself.
        new DispatchRunnable(new ListenerHandle(new Object(), (OnCompleteListener<Integer>) heard::add), done).run();
        // The success listener is given the result, 7.
        new DispatchRunnable(new ListenerHandle(new Object(), (OnSuccessListener<Integer>) heard::add), done, (SuccessMarker) null).run();
        // The failure listener is given the exception.
        new DispatchRunnable(new ListenerHandle(new Object(), (OnFailureListener) heard::add), Tasks.forException(BOOM), (ChainMarker) null).run();
        // A null listener is skipped without throwing, so the list ends with exactly three
        // deliveries, in order.
        new DispatchRunnable(new ListenerHandle(new Object(), null), done).run();
        assertEquals(List.of(done, 7, BOOM), heard);
        // onSuccessTask: the continuation's task settles the step's task.
        ResultTask<Object> step = new ResultTask<>();
        // The continuation's task settles step with "v" + 7 = "v7".
        new DispatchRunnable(new ListenerHandle((SuccessContinuation<Integer, String>) r -> Tasks.forResult("v" + r), step), done, (ContinuationMarker) null).run();
        ResultTask<Object> cancelled = new ResultTask<>();
        // A CancellationException thrown by the continuation cancels the step's task rather than
        // failing it.
        new DispatchRunnable(new ListenerHandle((SuccessContinuation<Integer, String>) r -> {
            throw new CancellationException();
        }, cancelled), done, (ContinuationMarker) null).run();
        idle();
        assertEquals("v7", step.getTask().getResult());
        assertTrue(cancelled.getTask().isCanceled());
        // callable into a task
        ResultTask<Object> called = new ResultTask<>();
        // Callable form: a returned value becomes the task's result, and a thrown exception
        // becomes its exception.
        new DispatchRunnable(called, () -> "c").run();
        ResultTask<Object> thrown = new ResultTask<>();
        new DispatchRunnable(thrown, () -> { throw BOOM; }).run();
        assertEquals("c", called.getTask().getResult());
        assertSame(BOOM, thrown.getTask().getException());
    }

    @Test
    public void coroutineKindResumesUndispatched() {
        List<Runnable> dispatched = new ArrayList<>();
        CoroutineDispatcher dispatcher = ExecutorsKt.from(dispatched::add);
        Object[] result = {null};
        Continuation<Object> completion = new Continuation<Object>() {
            @Override public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            @Override public void resumeWith(Object r) { result[0] = r; }
        };
        CancellableContinuationImpl<Object> continuation = new CancellableContinuationImpl<>(new DispatchedContinuation<>(dispatcher, completion), 1);
        // With cancellability set up, getResult reports COROUTINE_SUSPENDED, so the continuation
        // is waiting when DispatchRunnable resumes it.
        continuation.initCancellability();
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), continuation.getResult());
        new DispatchRunnable(dispatcher, continuation).run();
        // Completion receives Unit, and nothing is handed to the dispatcher, so the resumption
        // does not go through dispatch.
        assertSame(Unit.INSTANCE, result[0]);
        assertTrue(dispatched.isEmpty());
    }

    /**
     * Builds a TaskApiCall whose runTask always throws the given RemoteException; zag does
     * nothing.
     */
    private static TaskApiCall<String> failing(RemoteException failure) {
        return new TaskApiCall<String>(0, new TaskCompletionSource<>()) {
            @Override public void runTask(zabq<?> client) throws RemoteException { throw failure; }
            @Override public void zag(zaad tracker, boolean flag) { }
        };
    }

    @Test
    public void listenersAndCallsSettleTheirTasks() throws Exception {
        zaad owner = new zaad();
        TaskCompletionSource<String> first = new TaskCompletionSource<>();
        // Each source is held in its owner's collection and removes itself from it on completion,
        // whether it succeeds (first) or fails (second).
        owner.b.add(first);
        first.getTask().addOnCompleteListener(new RemoveTaskListener(owner, first));
        TaskSourceRegistry registry = new TaskSourceRegistry();
        TaskCompletionSource<String> second = new TaskCompletionSource<>();
        registry.sources.add(second);
        second.getTask().addOnCompleteListener(new RemoveTaskListener(registry, second));
        first.setResult("a");
        second.setException(BOOM);
        idle();
        assertTrue(owner.b.isEmpty() && registry.sources.isEmpty());

        TaskApiCall<String> remote = failing(new RemoteException("down"));
        remote.zaf(new zabq<>());
        // A plain RemoteException fails the task with an ApiException carrying REMOTE_EXCEPTION,
        // and zaf returns normally.
        assertEquals(CommonStatusCodes.REMOTE_EXCEPTION, ((ApiException) remote.taskSource.getTask().getException()).getStatusCode());
        TaskApiCall<String> dead = failing(new DeadObjectException());
        try {
            // A DeadObjectException is thrown back out of zaf, yet by then the task has already
            // failed with an ApiException.
            dead.zaf(new zabq<>());
            fail();
        } catch (DeadObjectException expected) {
            assertTrue(dead.taskSource.getTask().getException() instanceof ApiException);
        }

        ActivityController<FragmentActivity> activity = Robolectric.buildActivity(FragmentActivity.class).setup();
        OnStopRunner runner = new OnStopRunner(LifecycleCallback.getFragment(activity.get()));
        // Idling lets the lifecycle fragment attach before a runnable is queued.
        idle();
        int[] runs = {0};
        runner.runnables.add(() -> runs[0]++);
        // Two stops still give one run: a queued runnable runs at the first stop only.
        activity.pause().stop().start().stop();
        assertEquals(1, runs[0]);
    }

    @Test
    public void appSetIdCallbackCompletesWithInfoOrError() {
        TaskCompletionSource<AppSetIdInfo> ok = new TaskCompletionSource<>();
        // A success status with a zzc built from an id and a scope completes the task with an
        // AppSetIdInfo carrying "set-id" and 2.
        new AppSetIdCallback(ok).zzb(Status.RESULT_SUCCESS, new zzc("set-id", 2));
        assertEquals("set-id 2", ok.getTask().getResult().getId() + " " + ok.getTask().getResult().getScope());
        TaskCompletionSource<AppSetIdInfo> failed = new TaskCompletionSource<>();
        // A failure status fails the task with an ApiException carrying that status code; a null
        // second argument is accepted.
        new AppSetIdCallback(failed).zzb(new Status(CommonStatusCodes.INTERNAL_ERROR), null);
        assertEquals(CommonStatusCodes.INTERNAL_ERROR, ((ApiException) failed.getTask().getException()).getStatusCode());
    }
}
