package settings;

import java.util.UUID;

/**
 * Fixed values of the analytics SDK.
 */
public final class AnalyticsConstants {
    /**
     * The id of the one EventSyncWork request, so its state can be looked up by id; the same value
     * names its unique work.
     */
    public static final UUID WORKER_MAN_UNIQUE_SYNC_JOB_UUID =
            UUID.fromString("483eec74-29f4-11ee-be56-0242ac120002");

    private AnalyticsConstants() {
    }
}
