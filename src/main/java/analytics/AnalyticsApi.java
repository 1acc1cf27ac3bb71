/*
 * Suspending upload contract: both methods take a Kotlin continuation and complete with a
 * WorkResult, one for a session request and one for a job append.
 */
package analytics;

import app.telemetry.AppendBatchRequest;
import app.telemetry.CreateSessionRequest;
import worker.WorkResult;

public interface AnalyticsApi {
   Object sendBatch(CreateSessionRequest request, kotlin.coroutines.Continuation<? super WorkResult> continuation);

   Object sendEvent(String jobId, AppendBatchRequest request, kotlin.coroutines.Continuation<? super WorkResult> continuation);
}
