package dao;

import com.valrodex.libs.analytics.implementation.room.BatchedEventRecord;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO of the batched_events table, implemented by BatchedEventDaoImpl. Each method takes the
 * caller's Continuation last, so Kotlin calls them as suspend functions.
 */
public interface BatchedEventDao {

    Object insert(BatchedEventRecord record, Continuation<? super Unit> continuation);

    Object delete(BatchedEventRecord record, Continuation<? super Unit> continuation);

    /** The oldest row not claimed, or claimed more than five seconds before now; null if none. */
    Object getNextEvent(long now, Continuation<? super BatchedEventRecord> continuation);

    /** The next row to upload as of the current time. */
    default Object takeNext(Continuation<? super BatchedEventRecord> continuation) {
        return getNextEvent(System.currentTimeMillis(), continuation);
    }

    Object deleteExpired(long createdBefore, int maxRetryCount, Continuation<? super Unit> continuation);

    Object updateStatus(int id, int status, long updatedAt, Continuation<? super Unit> continuation);

    Object incrementRetry(int id, long updatedAt, Continuation<? super Unit> continuation);
}
