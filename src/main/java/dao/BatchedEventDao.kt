package dao

import com.valrodex.libs.analytics.implementation.room.BatchedEventRecord

/**
 * Room DAO of the batched_events table, implemented by BatchedEventDaoImpl (Java: each method
 * there takes the Continuation last).
 */
interface BatchedEventDao {

    suspend fun insert(record: BatchedEventRecord)

    suspend fun delete(record: BatchedEventRecord)

    /** The oldest row not claimed, or claimed more than five seconds before [now]; null if none. */
    suspend fun getNextEvent(now: Long): BatchedEventRecord?

    /** [getNextEvent] as of the current time. */
    suspend fun takeNext(): BatchedEventRecord?

    suspend fun deleteExpired(createdBefore: Long, maxRetryCount: Int)

    suspend fun updateStatus(id: Int, status: Int, updatedAt: Long)

    suspend fun incrementRetry(id: Int, updatedAt: Long)
}
