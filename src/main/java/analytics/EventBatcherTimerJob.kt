/*
 * Runs the session's batching loop. Each pass waits either for a signal from sendQueue, which is
 * appended, or for interval milliseconds to pass, which triggers a flush. Both steps hold the
 * session mutex.
 */
package analytics

import app.telemetry.HoneycombSignal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.Continuation

class EventBatcherTimerJob(
    private val batcher: AnalyticsSession,
    private val interval: Long
) : suspend (CoroutineScope) -> Unit {
    /** As AnalyticsSession launches it: the continuation argument is unused. */
    constructor(batcher: AnalyticsSession, interval: Long, continuation: Continuation<*>?) : this(batcher, interval)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Both branches return true, so the loop ends only when select throws, such as on
        // cancellation or a closed sendQueue. The timeout restarts on every pass, so signals
        // arriving faster than interval never trigger the timed flush.
        while (select {
                batcher.sendQueue.onReceive { event -> appendEvent(event) }
                onTimeout(interval) { flushEventsLocked() }
            });
    }

    private suspend fun appendEvent(event: HoneycombSignal): Boolean {
        batcher.mutex.withLock {
            batcher.pendingEvents.add(event)
            // A full batch is flushed at once, while the lock is still held; with batchSize 10,
            // the tenth appended signal flushes.
            if (batcher.pendingEvents.size >= batcher.batchSize) {
                batcher.flushEvents()
            }
        }
        return true
    }

    private suspend fun flushEventsLocked(): Boolean {
        batcher.mutex.withLock {
            batcher.flushEvents()
        }
        return true
    }
}
