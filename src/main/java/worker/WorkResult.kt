package worker

/**
 * The outcome of one unit of work (an upload, a stored batch, a report), tagged with the id of the
 * job it belongs to. Callers also know it as SyncResult, JobResult and ReadResult.
 */
sealed class WorkResult(val jobId: String) {
    class Success(jobId: String) : WorkResult(jobId)

    class Failure(jobId: String) : WorkResult(jobId)
}
