/*
 * Caches the loaded config as one shared Task. getTask starts a load from the store on the
 * executor and hands the same task to every caller. put runs a write on that executor and, if it
 * succeeds, replaces the cache with a completed task holding the written result. Both paths change
 * lastTask while holding the manager's lock. awaitTask lets a blocking caller wait for any such
 * task, with a timeout.
 */
package app.config;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import executors.SharedExecutors;

import storage.StoreCallable;

import fetch.FetchCallable;

public class ConfigManager {
  public static final Map<String, ConfigManager> instances = new HashMap<>();
  public final ExecutorService executor;
  public final ConfigStore store;
  /**
   * Null until getTask or a successful put sets it, and changed only under the manager's lock.
   */
  public Task<ConfigResult> lastTask;

  public ConfigManager(ExecutorService executor, ConfigStore store) {
    this.executor = executor;
    this.store = store;
    lastTask = null;
  }

  /**
   * The result becomes lastTask only when the write succeeds. A failed write leaves the previous
   * task cached.
   */
  public Task<ConfigResult> put(ConfigResult result) {
    return Tasks.call(executor, new FetchCallable(this, result))
        .onSuccessTask(executor, new UpdateContinuation(this, true, result));
  }

  public static final Executor directExecutor = SharedExecutors.executor;

  /** Counts down once the task completes in any way: success, failure or cancellation. */
  public static class AwaitListener<TResult>
      implements OnSuccessListener<TResult>, OnFailureListener, OnCanceledListener {
    /**
     * One count, because only one of the three callbacks fires for a task, and it releases the
     * waiting thread.
     */
    public final CountDownLatch latch = new CountDownLatch(1);

    public AwaitListener() {}

    @Override
    public void onSuccess(TResult result) {
      latch.countDown();
    }

    @Override
    public void onFailure(Exception error) {
      latch.countDown();
    }

    @Override
    public void onCanceled() {
      latch.countDown();
    }
  }

  public static <TResult> TResult awaitTask(Task<TResult> task, long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    AwaitListener<TResult> lock = new AwaitListener<>();
    task.addOnSuccessListener(directExecutor, lock);
    task.addOnFailureListener(directExecutor, lock);
    task.addOnCanceledListener(directExecutor, lock);
    // await returns false when the timeout passes before any callback has fired.
    if (!lock.latch.await(timeout, unit)) {
      throw new TimeoutException("Task await timed out.");
    }
    if (task.isSuccessful()) return task.getResult();
    // Reached on failure or cancellation. A cancelled task has no exception, so the wrapped cause
    // is then null.
    throw new ExecutionException(task.getException());
  }

  public synchronized Task<ConfigResult> getTask() {
    // A pending or successful task is shared. Only a null, failed or cancelled task starts a fresh
    // load. For example, if the first load threw, the next call runs a new StoreCallable.
    if ((lastTask == null) || (lastTask.isComplete() && !lastTask.isSuccessful())) {
      lastTask =
          Tasks.call(
              executor,
              new StoreCallable(store));
    }
    return lastTask;
  }
}
