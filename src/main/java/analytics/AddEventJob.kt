package analytics

import app.telemetry.HoneycombSignal

class AddEventJob(
    private val batcher: AnalyticsSession,
    private val event: HoneycombSignal
) {
    suspend fun run() {
        // Suspends while sendQueue's buffer is full. Fails if the queue is closed.
        batcher.sendQueue.send(event)
    }
}
