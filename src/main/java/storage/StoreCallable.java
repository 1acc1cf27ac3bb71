/*
 * Reads the whole file named store.name from the context's private file storage into memory in
 * 4096-byte chunks, then parses the UTF-8 text with ConfigResult.fromJson. It locks on the store
 * object, so a writer that synchronizes on the same store cannot interleave with a read.
 */
package storage;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

import app.config.ConfigResult;
import app.config.ConfigStore;

import org.json.JSONException;

/**
 * Reads the ConfigResult a store holds; null when nothing was written to it yet.
 */
public final class StoreCallable implements Callable<ConfigResult> {
    public final ConfigStore store;

    public StoreCallable(ConfigStore store) {
        this.store = store;
    }

    @Override
    public ConfigResult call() throws IOException, JSONException {
        synchronized (store) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (FileInputStream in = store.context.openFileInput(store.name)) {
                byte[] buffer = new byte[4096];
                for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                    bytes.write(buffer, 0, n);
                }
            } catch (FileNotFoundException e) {
                // A missing file is the not-yet-written case and yields null; other IO errors and
                // JSON errors propagate to the caller.
                return null;
            }
            return ConfigResult.fromJson(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
        }
    }
}
