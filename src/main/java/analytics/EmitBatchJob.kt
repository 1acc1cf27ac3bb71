package analytics

import app.telemetry.HoneycombSignal

class EmitBatchJob(
    private val batcher: AnalyticsSession,
    private val batch: List<HoneycombSignal>
) {
    suspend fun run() {
        // The whole list goes out as a single emission, and the caller may suspend.
        batcher.eventChannel.emit(batch)
    }
}
