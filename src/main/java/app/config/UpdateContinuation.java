package app.config;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Continuation which passes the given {@link ConfigResult} on and, when {@code updateCache} is
 * set, also stores it as the manager's current task.
 */
public final class UpdateContinuation implements SuccessContinuation<Void, ConfigResult> {
  public final ConfigManager manager;
  public final boolean updateCache;
  public final ConfigResult result;

  public UpdateContinuation(ConfigManager manager, boolean updateCache, ConfigResult result) {
    this.manager = manager;
    this.updateCache = updateCache;
    this.result = result;
  }

  @Override
  public Task<ConfigResult> then(Void input) {
    ConfigManager manager = this.manager;
    boolean updateCache = this.updateCache;
    ConfigResult result = this.result;
    // Locking on the manager matches the synchronized getTask, so lastTask is never replaced while
    // getTask reads or refreshes it.
    if (updateCache)
      synchronized (manager) {
        manager.lastTask = Tasks.forResult(result);
      }
    // The same result is returned whether or not it was cached.
    return Tasks.forResult(result);
  }
}
