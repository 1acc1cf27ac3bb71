package worker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import worker.Job as Reader
import worker.WorkResult as ReadResult

class WorkerManager(
    private val jobScope: CoroutineScope,
    workerCount: Int,
    resultChannel: Channel<ReadResult>?,
) {

    /**
     * Buffers idle workers. At most workerCount reads run at once.
     */
    private val worker: Channel<Worker> = Channel<Worker>(workerCount)
    /**
     * Unlimited, so submit never waits for a free worker.
     */
    private val reader: Channel<Reader> = Channel<Reader>(Channel.UNLIMITED)
    private val jobs = arrayListOf<Job>()

    init {
        // Pairs each queued reader with a free worker; the worker is handed back after the read
        jobScope.launch {
            repeat(workerCount) {
                jobScope.launch {
                    worker.send(Worker())
                }
            }
            // A reader is taken before a worker. Reads start in submission order as workers free
            // up.
            var r: Reader = reader.receive()
            var w: Worker = worker.receive()
            while (true) {
                val jr = r
                val jw = w
                val j = launch {
                    val result = jr.read()
                    // The result is sent and the worker returned in separate coroutines, so a slow
                    // result consumer does not hold the worker back. A null channel drops results.
                    jobScope.launch { resultChannel?.send(result) }
                    jobScope.launch { worker.send(jw) }
                }
                // Finished jobs are dropped, so the list holds only those still running.
                this@WorkerManager.jobs.removeAll { it.isCompleted }
                this@WorkerManager.jobs.add(j)
                r = reader.receive()
                w = worker.receive()
            }
        }
    }

    suspend fun submit(reader: Reader) {
        this.reader.send(reader)
    }
}

/** A queued job is read by running it. */
private suspend fun Reader.read(): ReadResult = doJob()
