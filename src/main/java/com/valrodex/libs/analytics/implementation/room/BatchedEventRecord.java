/*
 * Immutable value for one batched_events row, with its payload, status, creation and update times,
 * retry count and id, plus equality, hashing and text form over all six fields.
 */
package com.valrodex.libs.analytics.implementation.room;

import kotlin.jvm.internal.Intrinsics;

public final class BatchedEventRecord {
    public final long createdAt;

    public final String payload;

    public final int id;

    public final int retryCount;

    public final Status2 status;

    public final long updatedAt;

    /**
     * The declaration order sets the ordinals stored in the database (0, 1, 2), so new constants
     * must only be appended.
     */
    public enum Status2 {
        CREATED,
        FAILED,
        CLAIMED;

        Status2() {
        }
    }

    /**
     * Has no members; the DAO only null-checks an instance of it before mapping the status.
     */
    public static final class Converters {
    }

    public BatchedEventRecord(String payload, Status2 status, long createdAt, long updatedAt, int retryCount, int id) {
        // A null payload or status throws here, so a record with a NULL payload column cannot be
        // built.
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(status, "status");
        this.payload = payload;
        this.status = status;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.retryCount = retryCount;
        this.id = id;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BatchedEventRecord)) {
            return false;
        }
        BatchedEventRecord batchedEventRecord = (BatchedEventRecord) obj;
        if (!Intrinsics.areEqual(this.payload, batchedEventRecord.payload) || this.status != batchedEventRecord.status || this.createdAt != batchedEventRecord.createdAt || this.updatedAt != batchedEventRecord.updatedAt || this.retryCount != batchedEventRecord.retryCount || this.id != batchedEventRecord.id) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Each long is folded into an int by XOR-ing its halves: createdAt = 2^32 + 5 gives (2^32
        // + 5) ^ 1 = 2^32 + 4, which becomes 4 after the int cast.
        int hashCode = (this.status.hashCode() + (this.payload.hashCode() * 31)) * 31;
        long createdAt = this.createdAt;
        long updatedAt = this.updatedAt;
        return ((((((hashCode + ((int) (createdAt ^ (createdAt >>> 32)))) * 31) + ((int) (updatedAt ^ (updatedAt >>> 32)))) * 31) + this.retryCount) * 31) + this.id;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("BatchedEventRecord(payload=");
        builder.append(this.payload);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        builder.append(", updatedAt=");
        builder.append(this.updatedAt);
        builder.append(", retryCount=");
        builder.append(this.retryCount);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(')');
        return builder.toString();
    }
}
