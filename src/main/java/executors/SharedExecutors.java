package executors;

import java.util.concurrent.Executor;

/**
 * Executors shared by the config cache.
 */
public final class SharedExecutors {
    /** Runs each task at once on the calling thread. */
    public static final Executor executor = Runnable::run;

    private SharedExecutors() {
    }
}
