/*
 * Wraps a list of signals as a suspend block. Invoking it emits the whole list as one value to the
 * session's eventChannel, so each receiver gets the batch together rather than signal by signal.
 */
package analytics

import app.telemetry.HoneycombSignal
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class EmitBatchJob(
    private val batcher: AnalyticsSession,
    private val batch: List<HoneycombSignal>
) : suspend (CoroutineScope) -> Unit {
    /** As AnalyticsSession.flushEvents launches it: the continuation argument is unused. */
    constructor(batcher: AnalyticsSession, batch: List<HoneycombSignal>, continuation: Continuation<*>?) : this(batcher, batch)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        batcher.eventChannel.emit(batch)
    }
}
