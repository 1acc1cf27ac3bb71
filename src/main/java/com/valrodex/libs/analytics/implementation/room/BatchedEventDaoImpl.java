package com.valrodex.libs.analytics.implementation.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.activity.n_2;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import dao.BatchedEventDao;

import java.util.Objects;
import java.util.concurrent.Callable;

import kc.m_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import v1.f_2;
import v1.i_2;
import v1.j_2;
import v1.v_2;

import z1.g_2;

/**
 * Every write here uses the same order: q() runs only if the statement did not throw, and l() runs
 * in finally either way.
 */
public final class BatchedEventDaoImpl implements BatchedEventDao {
    public final androidx.room.a_2 __db;
    public final BatchedEventRecord.Converters converters;
    public final i_2<BatchedEventRecord> __deletionAdapterOfBatchedEventRecord;
    public final j_2<BatchedEventRecord> __insertionAdapterOfBatchedEventRecord;
    public final v_2 __preparedStmtOfDeleteExpired;
    public final v_2 __preparedStmtOfIncrementRetry;
    public final v_2 __preparedStmtOfUpdateStatus;

    public BatchedEventDaoImpl(androidx.room.a_2 database) {
        this.converters = new BatchedEventRecord.Converters();
        this.__db = database;
        this.__insertionAdapterOfBatchedEventRecord = new j_2<BatchedEventRecord>(database) {
            @Override
            public String c() {
                // nullif turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT id.
                // OR ABORT makes a duplicate non-zero id fail the insert.
                return "INSERT OR ABORT INTO `batched_events` (`payload`,`status`,`created_at`,`updated_at`,`retry_count`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void e(g_2 statement, BatchedEventRecord batchedEventRecord) {
                BatchedEventRecord batchedEventRecord2 = batchedEventRecord;
                String str = batchedEventRecord2.payload;
                // The column is NOT NULL, so a null bound here fails the insert with a constraint
                // error.
                if (str == null) {
                    statement.o0(1);
                } else {
                    statement.r(1, str);
                }
                BatchedEventRecord.Converters converters = BatchedEventDaoImpl.this.converters;
                BatchedEventRecord.Status2 status2 = batchedEventRecord2.status;
                Objects.requireNonNull(converters);
                x6.e_2.i(status2, "status");
                // Status is stored as its ordinal: CREATED 0, FAILED 1, CLAIMED 2. The literals 1
                // and 2 in the queries below depend on this order.
                statement.M(2, status2.ordinal());
                statement.M(3, batchedEventRecord2.createdAt);
                statement.M(4, batchedEventRecord2.updatedAt);
                statement.M(5, batchedEventRecord2.retryCount);
                statement.M(6, batchedEventRecord2.id);
            }
        };
        this.__deletionAdapterOfBatchedEventRecord = new i_2<BatchedEventRecord>(database) {
            @Override
            public String c() {
                return "DELETE FROM `batched_events` WHERE `id` = ?";
            }

            @Override
            public void e(g_2 statement, BatchedEventRecord batchedEventRecord) {
                statement.M(1, batchedEventRecord.id);
            }
        };
        this.__preparedStmtOfUpdateStatus = new v_2(database) {
            @Override
            public String c() {
                return "UPDATE batched_events SET status = ?, updated_at = ? WHERE id = ?";
            }
        };
        this.__preparedStmtOfIncrementRetry = new v_2(database) {
            @Override
            public String c() {
                // Sets status 1 (FAILED by ordinal) and bumps the retry counter in one statement.
                return "UPDATE batched_events SET retry_count = retry_count + 1,status = 1,updated_at=? WHERE id = ?";
            }
        };
        this.__preparedStmtOfDeleteExpired = new v_2(database) {
            @Override
            public String c() {
                // Removes rows created before the cutoff or retried more than the limit. With a
                // limit of 3, a row at retry_count 3 stays and a row at 4 goes.
                return "DELETE FROM batched_events WHERE created_at < ? or retry_count > ?";
            }
        };
    }

    @Override
    public Object delete(BatchedEventRecord batchedEventRecord, Continuation<? super Unit> continuation) {
        return f_2.a(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                BatchedEventDaoImpl.this.__db.a();
                BatchedEventDaoImpl.this.__db.k();
                try {
                    i_2<BatchedEventRecord> adapter = BatchedEventDaoImpl.this.__deletionAdapterOfBatchedEventRecord;
                    g_2 statement = adapter.a();
                    try {
                        adapter.e(statement, batchedEventRecord);
                        statement.w();
                    } finally {
                        adapter.d(statement);
                    }
                    BatchedEventDaoImpl.this.__db.q();
                    return m_2.a;
                } finally {
                    BatchedEventDaoImpl.this.__db.l();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(BatchedEventRecord batchedEventRecord, Continuation<? super Unit> continuation) {
        return f_2.a(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                BatchedEventDaoImpl.this.__db.a();
                BatchedEventDaoImpl.this.__db.k();
                try {
                    BatchedEventDaoImpl.this.__insertionAdapterOfBatchedEventRecord.f(batchedEventRecord);
                    BatchedEventDaoImpl.this.__db.q();
                    return m_2.a;
                } finally {
                    BatchedEventDaoImpl.this.__db.l();
                }
            }
        }, continuation);
    }

    @Override
    public Object getNextEvent(long now, Continuation<? super BatchedEventRecord> continuation) {
        // Picks the oldest row that is not CLAIMED (2), or one CLAIMED more than 5000 units before
        // now. Example: now 20000, updated_at 14000 gives 6000, so the row is eligible again.
        // Returns null when no row matches.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from batched_events where ( status != 2 or (status == 2 AND (? - updated_at)>5000)) order by created_at ASC LIMIT 1", 1);
        query.bindLong(1, now);
        CancellationSignal cancellationSignal = new CancellationSignal();
        androidx.room.a_2 db = this.__db;
        Callable<BatchedEventRecord> callable = new Callable<BatchedEventRecord>() {
            @Override
            public BatchedEventRecord call() {
                BatchedEventRecord batchedEventRecord = null;
                String payload;
                Cursor cursor = DBUtil.query(BatchedEventDaoImpl.this.__db, query, false, null);
                try {
                    int payloadColumn = n_2.e(cursor, "payload");
                    int statusColumn = n_2.e(cursor, "status");
                    int createdAtColumn = n_2.e(cursor, "created_at");
                    int updatedAtColumn = n_2.e(cursor, "updated_at");
                    int retryCountColumn = n_2.e(cursor, "retry_count");
                    int idColumn = n_2.e(cursor, "id");
                    if (cursor.moveToFirst()) {
                        if (cursor.isNull(payloadColumn)) {
                            payload = null;
                        } else {
                            payload = cursor.getString(payloadColumn);
                        }
                        // An ordinal outside 0..2 makes values()[statusOrdinal] throw
                        // ArrayIndexOutOfBoundsException.
                        int statusOrdinal = cursor.getInt(statusColumn);
                        Objects.requireNonNull(BatchedEventDaoImpl.this.converters);
                        batchedEventRecord = new BatchedEventRecord(payload, BatchedEventRecord.Status2.values()[statusOrdinal], cursor.getLong(createdAtColumn), cursor.getLong(updatedAtColumn), cursor.getInt(retryCountColumn), cursor.getInt(idColumn));
                    }
                    return batchedEventRecord;
                } finally {
                    // The cursor and the query are released on every path, including exceptions.
                    cursor.close();
                    query.release();
                }
            }
        };
        Object result;
        // Inside an open transaction the query runs directly; otherwise it runs on the query dispatcher and can be cancelled
        if (db.n() && db.j()) {
            try {
                result = callable.call();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        } else {
            result = CoroutinesRoom.execute(db, false, cancellationSignal, callable, continuation);
        }
        return result;
    }

    @Override
    public Object takeNext(Continuation<? super BatchedEventRecord> continuation) {
        return getNextEvent(System.currentTimeMillis(), continuation);
    }

    @Override
    public Object deleteExpired(long createdBefore, int maxRetryCount, Continuation<? super Unit> continuation) {
        return f_2.a(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is bound before the transaction opens. It is handed back only
                // after l() in the same finally.
                g_2 statement = BatchedEventDaoImpl.this.__preparedStmtOfDeleteExpired.a();
                statement.M(1, createdBefore);
                statement.M(2, maxRetryCount);
                BatchedEventDaoImpl.this.__db.a();
                BatchedEventDaoImpl.this.__db.k();
                try {
                    statement.w();
                    BatchedEventDaoImpl.this.__db.q();
                    return m_2.a;
                } finally {
                    BatchedEventDaoImpl.this.__db.l();
                    BatchedEventDaoImpl.this.__preparedStmtOfDeleteExpired.d(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object updateStatus(int id, int status, long updatedAt, Continuation<? super Unit> continuation) {
        return f_2.a(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                g_2 statement = BatchedEventDaoImpl.this.__preparedStmtOfUpdateStatus.a();
                // Binding order follows the placeholders: status, updated_at, id.
                statement.M(1, status);
                statement.M(2, updatedAt);
                statement.M(3, id);
                BatchedEventDaoImpl.this.__db.a();
                BatchedEventDaoImpl.this.__db.k();
                try {
                    statement.w();
                    BatchedEventDaoImpl.this.__db.q();
                    return m_2.a;
                } finally {
                    BatchedEventDaoImpl.this.__db.l();
                    BatchedEventDaoImpl.this.__preparedStmtOfUpdateStatus.d(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object incrementRetry(int id, long updatedAt, Continuation<? super Unit> continuation) {
        return f_2.a(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                g_2 statement = BatchedEventDaoImpl.this.__preparedStmtOfIncrementRetry.a();
                // updated_at is bound first; id goes to the WHERE clause.
                statement.M(1, updatedAt);
                statement.M(2, id);
                BatchedEventDaoImpl.this.__db.a();
                BatchedEventDaoImpl.this.__db.k();
                try {
                    statement.w();
                    BatchedEventDaoImpl.this.__db.q();
                    return m_2.a;
                } finally {
                    BatchedEventDaoImpl.this.__db.l();
                    BatchedEventDaoImpl.this.__preparedStmtOfIncrementRetry.d(statement);
                }
            }
        }, continuation);
    }
}
