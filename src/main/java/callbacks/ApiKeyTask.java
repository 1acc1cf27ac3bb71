/*
 * Holds an API key with its own new TaskCompletionSource of Boolean, so whoever completes that
 * source can be matched to the key.
 */
package callbacks;

import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ApiKeyTask {
    public final TaskCompletionSource<Boolean> taskSource = new TaskCompletionSource<>();
    public final ApiKey<?> apiKey;

    public ApiKeyTask(ApiKey<?> key) {
        this.apiKey = key;
    }
}
