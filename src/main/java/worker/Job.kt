package worker

/**
 * One unit of work for the bounded pool (WorkerManager, which EventSyncWork calls JobSubmitter).
 */
interface Job {
    suspend fun doJob(): WorkResult
}
