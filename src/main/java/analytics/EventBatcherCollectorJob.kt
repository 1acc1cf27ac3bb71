/*
 * Drains the session's sendQueue as a flow. Each signal it receives goes to an
 * EventChannelCollector, which adds it to pendingEvents. run stays suspended for as long as the
 * collection lasts.
 */
package analytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.receiveAsFlow
import kotlin.coroutines.Continuation

class EventBatcherCollectorJob(private val batcher: AnalyticsSession) : suspend (CoroutineScope) -> Unit {
    /** As AnalyticsSession launches it: the continuation argument is unused. */
    constructor(batcher: AnalyticsSession, continuation: Continuation<*>?) : this(batcher)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        batcher.sendQueue.receiveAsFlow().collect(EventChannelCollector(batcher))
    }
}
