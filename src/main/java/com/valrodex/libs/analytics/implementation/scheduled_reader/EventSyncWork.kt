/*
 * A WorkManager coroutine worker that sends stored event batches. doWork takes each next record
 * from the DAO, marks it with status 2, wraps it in an EventJob and submits it through a shared
 * JobSubmitter, recording a start time under the job's id. A collector started in init reads
 * results from the channel the submitter is given, flags failures, and for each tracked id removes
 * its start time and submits a HealthReportJob with the elapsed time. doWork returns once
 * startTimes is empty, choosing retry, failure or success from the failure flag.
 */
package com.valrodex.libs.analytics.implementation.scheduled_reader

import android.content.Context
import android.util.Log
import analytics.AnalyticsSession
import analytics.RetrofitAnalyticsApi
import androidx.room.Room
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import repository.EventRepository
import jobs.EventJob
import jobs.HealthReportJob
import com.valrodex.libs.analytics.implementation.room.BatchedEventDatabase
import com.valrodex.libs.analytics.implementation.room.Migration1To2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import worker.WorkResult as JobResult
import worker.JobSubmitter

class EventSyncWork(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    private val batchSize = 20

    // Set by the result collector on another thread and read by doWork.
    @Volatile
    private var hasFailure = false

    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Handed to JobSubmitter and read by the collector in init; up to 100 results can be buffered
     * before a send suspends.
     */
    private val eventChannel = Channel<JobResult>(capacity = 100)
    // Filled by doWork and emptied by the result collector on other threads while doWork spins on
    // it, so it must be a concurrent map (a plain one lets the JIT hoist the emptiness check).
    private val startTimes = java.util.concurrent.ConcurrentHashMap<String, Long>()

    /**
     * Lazy, so the submitter is built on the first submit, whether that comes from doWork or from
     * the collector.
     */
    private val syncer: JobSubmitter by lazy {
        JobSubmitter(scope, batchSize, eventChannel)
    }

    private val repository: EventRepository

    init {
        val migration1To2 = Migration1To2()
        // Double-checked locking on the companion object: the inner check picks up an instance
        // that another thread built while this one waited for the lock, so concurrent workers
        // share one database.
        val dbReader = BatchedEventDatabase.instance ?: synchronized(BatchedEventDatabase.Companion) {
            BatchedEventDatabase.instance ?: Room
                .databaseBuilder(
                    context.applicationContext,
                    BatchedEventDatabase::class.java,
                    "batched_events"
                )
                .addMigrations(migration1To2)
                .build()
                .also { instance ->
                    BatchedEventDatabase.instance = instance
                }
        }
        repository = EventRepository(dbReader, AnalyticsSession())

        // Runs for the life of scope and handles one result at a time; receive suspends while the
        // channel is empty.
        scope.launch {
            while (true) {
                val result = eventChannel.receive()
                // Results of the health report jobs themselves are not tracked
                if (result.jobId == "event_health_report_job") {
                    continue
                }
                if (result is JobResult.Failure) {
                    hasFailure = true
                }
                // Ids never put in startTimes get no health report, although a failure among them
                // has already set hasFailure above.
                val startTime = startTimes[result.jobId]
                if (startTime != null) {
                    startTimes.remove(result.jobId)
                    // A job started at 1000 ms whose result arrives at 1350 ms gives a totalTime
                    // of 350.
                    val totalTime = System.currentTimeMillis() - startTime
                    val healthReportJob = HealthReportJob(
                        api = RetrofitAnalyticsApi.defaultInstance,
                        uuid = result.jobId,
                        totalTime = totalTime,
                        jobResult = result
                    )
                    // Launched separately so the loop goes straight back to receive without
                    // waiting for submit.
                    scope.launch {
                        syncer.submit(healthReportJob)
                    }
                }
            }
        }
    }

    override suspend fun doWork(): Result {
        Log.d("EventSyncWork", "doWork: Started")

        return withContext(Dispatchers.IO) {
            // Cleared at the start of each run so that a failure from an earlier attempt does not
            // decide this run's result.
            hasFailure = false

            var nextEvent = repository.database.eventDao().takeNext()
            if (nextEvent != null) {
                repository.database
                    .eventDao()
                    .updateStatus(
                        nextEvent.id,
                        2,
                        System.currentTimeMillis()
                    )
                // The loop ends when takeNext returns null; each record gets status 2 before its
                // own job is built.
                while (nextEvent != null) {
                    val job = EventJob(
                        nextEvent,
                        repository.database.eventDao(),
                        api = RetrofitAnalyticsApi.defaultInstance
                    )
                    // The collector matches this key against result.jobId to time the job and to
                    // remove the entry.
                    startTimes[job.id] = System.currentTimeMillis()
                    scope.launch { syncer.submit(job) }

                    // Move onto the next event...
                    nextEvent = repository.database.eventDao().takeNext()

                    // Update the next event's status before its job is processed.
                    if (nextEvent != null) {
                        repository.database
                            .eventDao()
                            .updateStatus(
                                nextEvent.id,
                                2,
                                System.currentTimeMillis()
                            )
                    }
                }
            }

            // Exits only after the collector has removed every tracked id, that is, after a result
            // has come back for each submitted EventJob.
            while (startTimes.isNotEmpty()) {
                // Hang out until all events complete before ending this work.
            }

            return@withContext if (hasFailure) {
                // runAttemptCount starts at 0, so a run with attempt count 9 still retries and a
                // run with count 10 reports failure.
                if (this@EventSyncWork.runAttemptCount < 10) Result.retry() else Result.failure()
            } else {
                Result.success()
            }
        }
    }
}
