/*
 * Serializes a list of HoneycombSignal values to JSON with Gson and stores it as one new
 * BatchedEventRecord through the batched-event DAO, as a worker Job. The record starts in status
 * CREATED, with both timestamps set to the current time and age and id set to 0. The private
 * helper below maps the named arguments onto the record's positional constructor.
 */
package com.valrodex.libs.analytics.implementation.room

import app.telemetry.HoneycombSignal
import com.google.gson.Gson
import worker.Job
import worker.WorkResult as JobResult
import java.util.UUID

class SaveEventBatchJob(
    private val db: BatchedEventDatabase,
    private val gson: Gson,
    private val list: List<HoneycombSignal>
) : Job {

    override suspend fun doJob(): JobResult {
        val json = gson.toJson(list)
        db.eventDao()
            .insert(
                BatchedEventRecord(
                    status = BatchedEventRecord.Status2.CREATED,
                    json = json,
                    dateCreated = System.currentTimeMillis(),
                    dateUpdated = System.currentTimeMillis(),
                    ageOnNextSubmit = 0,
                    id = 0
                )
            )

        // The result carries a fresh random UUID, not an id taken from the inserted row.
        return JobResult.Success(UUID.randomUUID().toString())
    }
}

/** The record's constructor with the names this job gives its arguments. */
private fun BatchedEventRecord(
    status: BatchedEventRecord.Status2,
    json: String,
    dateCreated: Long,
    dateUpdated: Long,
    ageOnNextSubmit: Int,
    id: Int,
): BatchedEventRecord = BatchedEventRecord(json, status, dateCreated, dateUpdated, ageOnNextSubmit, id)
