/*
 * Reads and writes rows of the batched_events table, with each suspend method running a Callable
 * through CoroutinesRoom.execute. Inserts and deletes go through entity adapters. Status, retry
 * and expiry updates use shared statements, each acquired, bound, executed in a transaction and
 * then released. The status enum is stored as its ordinal, and the same mapping is used on read.
 * takeNext is getNextEvent with the current wall-clock time.
 */
package com.valrodex.libs.analytics.implementation.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import dao.BatchedEventDao;

import java.util.Objects;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every write here uses the same order: setTransactionSuccessful() runs only if the statement did not
 * throw, and endTransaction() runs in finally either way.
 */
public final class BatchedEventDaoImpl implements BatchedEventDao {
    public final RoomDatabase __db;
    public final BatchedEventRecord.Converters converters;
    public final EntityDeletionOrUpdateAdapter<BatchedEventRecord> __deletionAdapterOfBatchedEventRecord;
    public final EntityInsertionAdapter<BatchedEventRecord> __insertionAdapterOfBatchedEventRecord;
    /**
     * These shared statements are compiled once and reused; each acquire() must be paired with a
     * release() of the same statement.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteExpired;
    public final SharedSQLiteStatement __preparedStmtOfIncrementRetry;
    public final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

    public BatchedEventDaoImpl(RoomDatabase database) {
        this.converters = new BatchedEventRecord.Converters();
        this.__db = database;
        this.__insertionAdapterOfBatchedEventRecord = new EntityInsertionAdapter<BatchedEventRecord>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, which makes SQLite assign the next
                // AUTOINCREMENT id. A nonzero id is inserted as given, and OR ABORT makes a clash
                // with an existing id throw a constraint error.
                return "INSERT OR ABORT INTO `batched_events` (`payload`,`status`,`created_at`,`updated_at`,`retry_count`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, BatchedEventRecord batchedEventRecord) {
                BatchedEventRecord batchedEventRecord2 = batchedEventRecord;
                String str = batchedEventRecord2.payload;
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                BatchedEventRecord.Converters converters = BatchedEventDaoImpl.this.converters;
                BatchedEventRecord.Status2 status = batchedEventRecord2.status;
                Objects.requireNonNull(converters);
                Intrinsics.checkNotNullParameter(status, "status");
                // The status is stored as its ordinal (CREATED 0, FAILED 1, CLAIMED 2), so
                // reordering Status2 would change the meaning of rows already stored and of the
                // literal status numbers in the SQL below.
                statement.bindLong(2, status.ordinal());
                statement.bindLong(3, batchedEventRecord2.createdAt);
                statement.bindLong(4, batchedEventRecord2.updatedAt);
                statement.bindLong(5, batchedEventRecord2.retryCount);
                // An id of 0 here becomes NULL through the nullif in the query, so the database
                // picks the id.
                statement.bindLong(6, batchedEventRecord2.id);
            }
        };
        this.__deletionAdapterOfBatchedEventRecord = new EntityDeletionOrUpdateAdapter<BatchedEventRecord>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `batched_events` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, BatchedEventRecord batchedEventRecord) {
                // Only the id is bound, so the row is matched by key alone and the record's other
                // fields play no part.
                statement.bindLong(1, batchedEventRecord.id);
            }
        };
        this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE batched_events SET status = ?, updated_at = ? WHERE id = ?";
            }
        };
        this.__preparedStmtOfIncrementRetry = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Increments retry_count inside SQL, so no prior read is needed. It also sets
                // status to 1, which is the FAILED ordinal.
                return "UPDATE batched_events SET retry_count = retry_count + 1,status = 1,updated_at=? WHERE id = ?";
            }
        };
        this.__preparedStmtOfDeleteExpired = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Deletes a row if either condition holds. For example, with maxRetryCount 3 a row
                // with retry_count 4 is deleted, while a row with retry_count 3 stays unless it
                // was created before the cutoff.
                return "DELETE FROM batched_events WHERE created_at < ? or retry_count > ?";
            }
        };
    }

    @Override
    public Object delete(BatchedEventRecord batchedEventRecord, Continuation<? super Unit> continuation) {
        // The true argument makes CoroutinesRoom run this Callable as a transactional write.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                BatchedEventDaoImpl.this.__db.assertNotSuspendingTransaction();
                BatchedEventDaoImpl.this.__db.beginTransaction();
                try {
                    EntityDeletionOrUpdateAdapter<BatchedEventRecord> adapter = BatchedEventDaoImpl.this.__deletionAdapterOfBatchedEventRecord;
                    // handle() also returns the number of rows deleted, which is ignored here, so
                    // deleting a record that is not stored completes without error.
                    adapter.handle(batchedEventRecord);
                    BatchedEventDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    BatchedEventDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(BatchedEventRecord batchedEventRecord, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                BatchedEventDaoImpl.this.__db.assertNotSuspendingTransaction();
                BatchedEventDaoImpl.this.__db.beginTransaction();
                try {
                    BatchedEventDaoImpl.this.__insertionAdapterOfBatchedEventRecord.insert(batchedEventRecord);
                    BatchedEventDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    BatchedEventDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getNextEvent(long now, Continuation<? super BatchedEventRecord> continuation) {
        // Selects the oldest-created row that is not CLAIMED (status 2), or a CLAIMED row whose
        // updated_at lies more than 5000 before now. With now = 20000, a CLAIMED row updated at
        // 14000 qualifies (6000 > 5000), while one updated at 15000 does not, because exactly 5000
        // is not greater.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from batched_events where ( status != 2 or (status == 2 AND (? - updated_at)>5000)) order by created_at ASC LIMIT 1", 1);
        query.bindLong(1, now);
        // The signal is used only on the path that does not run inside a transaction, where it
        // lets cancelling the coroutine stop the query.
        CancellationSignal cancellationSignal = new CancellationSignal();
        RoomDatabase db = this.__db;
        Callable<BatchedEventRecord> callable = new Callable<BatchedEventRecord>() {
            @Override
            public BatchedEventRecord call() {
                BatchedEventRecord batchedEventRecord = null;
                String payload;
                Cursor cursor = DBUtil.query(BatchedEventDaoImpl.this.__db, query, false, null);
                try {
                    int payloadColumn = CursorUtil.getColumnIndexOrThrow(cursor, "payload");
                    int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    int retryCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "retry_count");
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    // When no row matches, the cursor is empty and the method returns null.
                    if (cursor.moveToFirst()) {
                        if (cursor.isNull(payloadColumn)) {
                            payload = null;
                        } else {
                            payload = cursor.getString(payloadColumn);
                        }
                        int statusOrdinal = cursor.getInt(statusColumn);
                        Objects.requireNonNull(BatchedEventDaoImpl.this.converters);
                        // The stored integer indexes Status2.values(), so an ordinal outside 0 to
                        // 2 would throw ArrayIndexOutOfBoundsException. A NULL payload would be
                        // rejected by the record constructor.
                        batchedEventRecord = new BatchedEventRecord(payload, BatchedEventRecord.Status2.values()[statusOrdinal], cursor.getLong(createdAtColumn), cursor.getLong(updatedAtColumn), cursor.getInt(retryCountColumn), cursor.getInt(idColumn));
                    }
                    return batchedEventRecord;
                } finally {
                    cursor.close();
                    // Releasing returns the query to Room's pool, so this Callable must run only
                    // once; each call to getNextEvent acquires a fresh query.
                    query.release();
                }
            }
        };
        Object result;
        // Inside an open transaction the query runs directly; otherwise it runs on the query dispatcher and can be cancelled
        if (db.isOpen() && db.inTransaction()) {
            try {
                result = callable.call();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                // Callable.call() may throw checked exceptions, and these are wrapped because this
                // method does not declare them. Runtime exceptions pass through unchanged.
                throw new IllegalStateException(e);
            }
        } else {
            result = CoroutinesRoom.execute(db, false, cancellationSignal, callable, continuation);
        }
        return result;
    }

    @Override
    public Object takeNext(Continuation<? super BatchedEventRecord> continuation) {
        // Uses System.currentTimeMillis(), so the updated_at values compared against it must be
        // stored in the same milliseconds-since-epoch scale.
        return getNextEvent(System.currentTimeMillis(), continuation);
    }

    @Override
    public Object deleteExpired(long createdBefore, int maxRetryCount, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is bound before the transaction opens. It is handed back only
                // after endTransaction() in the same finally.
                SupportSQLiteStatement statement = BatchedEventDaoImpl.this.__preparedStmtOfDeleteExpired.acquire();
                statement.bindLong(1, createdBefore);
                statement.bindLong(2, maxRetryCount);
                BatchedEventDaoImpl.this.__db.assertNotSuspendingTransaction();
                BatchedEventDaoImpl.this.__db.beginTransaction();
                try {
                    statement.execute();
                    BatchedEventDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    BatchedEventDaoImpl.this.__db.endTransaction();
                    BatchedEventDaoImpl.this.__preparedStmtOfDeleteExpired.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object updateStatus(int id, int status, long updatedAt, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // status is bound as a raw int and must be a Status2 ordinal for getNextEvent to
                // read the row back.
                SupportSQLiteStatement statement = BatchedEventDaoImpl.this.__preparedStmtOfUpdateStatus.acquire();
                statement.bindLong(1, status);
                statement.bindLong(2, updatedAt);
                statement.bindLong(3, id);
                BatchedEventDaoImpl.this.__db.assertNotSuspendingTransaction();
                BatchedEventDaoImpl.this.__db.beginTransaction();
                try {
                    statement.execute();
                    BatchedEventDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    BatchedEventDaoImpl.this.__db.endTransaction();
                    // Released after endTransaction() in the same finally, so the shared statement
                    // goes back even when execute() throws.
                    BatchedEventDaoImpl.this.__preparedStmtOfUpdateStatus.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object incrementRetry(int id, long updatedAt, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The same acquire, bind, transaction and release order as updateStatus; here only
                // updated_at and id are bound, because retry_count and status are set inside the
                // SQL.
                SupportSQLiteStatement statement = BatchedEventDaoImpl.this.__preparedStmtOfIncrementRetry.acquire();
                statement.bindLong(1, updatedAt);
                statement.bindLong(2, id);
                BatchedEventDaoImpl.this.__db.assertNotSuspendingTransaction();
                BatchedEventDaoImpl.this.__db.beginTransaction();
                try {
                    statement.execute();
                    BatchedEventDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    BatchedEventDaoImpl.this.__db.endTransaction();
                    BatchedEventDaoImpl.this.__preparedStmtOfIncrementRetry.release(statement);
                }
            }
        }, continuation);
    }
}
