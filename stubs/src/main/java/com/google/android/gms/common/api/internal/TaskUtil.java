// Stand-in for Play services base's TaskUtil (play-services-base is not on the class path; basement is).
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Completes a task from a status: its result on success, else an ApiException of the status. */
public class TaskUtil {
    private TaskUtil() {
    }

    public static <TResult> void setResultOrApiException(Status status, TResult result,
            TaskCompletionSource<TResult> source) {
        if (status.isSuccess()) {
            source.setResult(result);
        } else {
            source.setException(new ApiException(status));
        }
    }
}
