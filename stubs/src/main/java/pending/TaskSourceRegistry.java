// Stand-in for a Play services registry of unfinished task sources, under an invented name.
package pending;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;

/** The task sources still waiting for their outcome; changed only under lock. */
public class TaskSourceRegistry {
    public final Object lock = new Object();
    public final List<TaskCompletionSource<?>> sources = new ArrayList<>();
}
