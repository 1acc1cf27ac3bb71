/*
 * Persists a config result as a Callable: call takes the manager's store, locks it, and overwrites
 * the store's file with the result's text in UTF-8.
 */
package fetch;

import android.content.Context;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

import app.config.ConfigManager;
import app.config.ConfigResult;
import app.config.ConfigStore;

/**
 * Writes one ConfigResult to the manager's store: a private file named after the store, holding
 * the result's JSON.
 */
public final class FetchCallable implements Callable<Void> {
    public final ConfigManager manager;
    public final ConfigResult result;

    public FetchCallable(ConfigManager manager, ConfigResult result) {
        this.manager = manager;
        this.result = result;
    }

    @Override
    public Void call() throws IOException {
        ConfigStore store = manager.store;
        // Code that locks the same store object cannot run while this rewrite is in progress.
        synchronized (store) {
            // Without an append flag the file is truncated first; the stream closes even if write
            // throws, and IOException reaches the caller.
            try (FileOutputStream out = store.context.openFileOutput(store.name, Context.MODE_PRIVATE)) {
                out.write(result.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        return null;
    }
}
