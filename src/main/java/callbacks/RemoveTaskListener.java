/*
 * Completion listener that removes a task source from a tracking collection once its task
 * finishes, whatever the outcome. Kind 0 removes it from an owner's collection b; kind 1 removes
 * it from a registry's sources while holding the registry's lock. Each constructor fixes the kind.
 */
package callbacks;

import com.google.android.gms.common.api.internal.zaad;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import pending.TaskSourceRegistry;

public final class RemoveTaskListener implements OnCompleteListener {
    public final int kind;
    public final Object owner;
    public final TaskCompletionSource source;

        public RemoveTaskListener(zaad owner, TaskCompletionSource tcs) {
            this.kind = 0;
            this.owner = owner;
            this.source = tcs;
        }

        @Override
        public final void onComplete(Task task) {
            // The task argument is ignored; only the stored owner and source matter.
            switch (this.kind) {
                case 0:
                    ((zaad) this.owner).b.remove(this.source);
                    return;

                default:
                    TaskSourceRegistry registry = (TaskSourceRegistry) this.owner;
                    TaskCompletionSource taskCompletionSource = this.source;
                    // Holding the registry's lock keeps this removal from interleaving with other
                    // code that changes sources under the same lock.
                    synchronized (registry.lock) {
                        registry.sources.remove(taskCompletionSource);
                        return;
                    }
            }
        }

        public RemoveTaskListener(TaskSourceRegistry registry, TaskCompletionSource tcs) {
            this.kind = 1;
            this.owner = registry;
            this.source = tcs;
        }
}
