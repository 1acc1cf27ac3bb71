package app.delivery;

public final class FailedEvent {
    public static final int DEFAULT_VALUE;

    public final long timestamp;

    public final FailureReason reason;

    public FailedEvent(long timestamp, FailureReason reason) {
        this.timestamp = timestamp;
        this.reason = reason;
    }

    /**
     * Each reason carries a fixed numeric code, returned by getNumber(). The codes run 0 to 6 in
     * declaration order, so a new reason needs an unused code.
     */
    public enum FailureReason implements com.google.protobuf.Internal.EnumLite {
        REASON_UNKNOWN(0),
        MESSAGE_TOO_OLD(1),
        CACHE_FULL(2),
        PAYLOAD_TOO_BIG(3),
        MAX_RETRIES_REACHED(4),
        INVALID_PAYLOD(5),
        SERVER_ERROR(6);

        public final int code;

        FailureReason(int i) {
            this.code = i;
        }

        @Override
        public int getNumber() {
            return this.code;
        }
    }

    static {
        // Zero is also the code of REASON_UNKNOWN.
        DEFAULT_VALUE = 0;
    }
}
