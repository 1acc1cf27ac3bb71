/*
 * Tests a remote-config cache that keeps values in a file-backed ConfigStore and hands them out as
 * Play services Tasks. One test puts values and checks that repeated gets share one Task and that
 * a second cache over the same store reads them back. Another corrupts the file so the first load
 * fails, then shows the next get starts a fresh load. The last checks awaitTask's timeout and how
 * it reports failed and cancelled tasks.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The remote-config cache: put, the cached get, reload after a failed load, awaitTask. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Passed to every ConfigManager a test builds, so all caches in one test share this pool.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Both caches in a test share this store, so what one puts the other loads; the file name must
     * match the one the reload test overwrites.
     */
    private final ConfigStore store = new ConfigStore(app, "config.json");

    private static ConfigResult values(String value) throws JSONException {
        return new ConfigResult(new JSONObject().put("key", value), new Date(5L), new JSONArray(), new JSONObject());
    }

    /**
     * A five-second limit makes a load that never completes fail the test instead of hanging it.
     */
    private static <T> T await(Task<T> task) throws Exception {
        return ConfigManager.awaitTask(task, 5, TimeUnit.SECONDS);
    }

    @Test
    public void putThenEveryGetSharesTheCachedTask() throws Exception {
        ConfigManager cache = new ConfigManager(executor, store);
        ConfigResult put = values("v1");
        // put completes with the very object passed in.
        assertSame(put, await(cache.put(put)));
        Task<ConfigResult> cached = cache.getTask();
        // Repeated getTask calls return the identical cached Task.
        assertSame(cached, cache.getTask());
        assertSame(put, await(cached));
        // A new cache over the same store loads the stored values.
        assertEquals(put.toString(), await(new ConfigManager(executor, store).getTask()).toString());
    }

    @Test
    public void getReloadsAfterAFailedLoad() throws Exception {
        // Writes unparseable content into the store's file before any cache exists, so the first
        // load must fail.
        try (FileOutputStream out = app.openFileOutput("config.json", 0)) {
            out.write("not json".getBytes());
        }
        ConfigManager cache = new ConfigManager(executor, store);
        Task<ConfigResult> failed = cache.getTask();
        ExecutionException error = assertThrows(ExecutionException.class, () -> await(failed));
        assertTrue(error.getCause() instanceof JSONException);
        // A separate cache writes valid values; the first cache has not loaded them, so only a
        // reload can return v2.
        await(new ConfigManager(executor, store).put(values("v2")));
        Task<ConfigResult> reloaded = cache.getTask();
        // The failed Task is not kept: the next get builds a new one.
        assertNotSame(failed, reloaded);
        assertEquals("v2", await(reloaded).configs.getString("key"));
    }

    @Test
    public void awaitTaskTimesOutOrReportsTheTaskFailing() throws Exception {
        long start = System.nanoTime();
        assertThrows(TimeoutException.class,
                () -> ConfigManager.awaitTask(new TaskCompletionSource<ConfigResult>().getTask(), 200, TimeUnit.MILLISECONDS));
        // Confirms awaitTask waited out the full 200 ms before giving up.
        assertTrue(System.nanoTime() - start >= TimeUnit.MILLISECONDS.toNanos(200));
        IOException cause = new IOException("load failed");
        // The task's own exception arrives as the cause of the ExecutionException.
        assertSame(cause, assertThrows(ExecutionException.class, () -> await(Tasks.forException(cause))).getCause());
        // A cancelled task is reported as an ExecutionException as well.
        assertThrows(ExecutionException.class, () -> await(Tasks.forCanceled()));
    }
}
