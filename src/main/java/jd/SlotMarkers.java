package jd;

/**
 * Markers of a reusable continuation slot.
 */
public final class SlotMarkers {
    /** The slot is claimed by a reuse in progress. */
    public static final Object REUSABLE_CLAIMED = new Object() {
        @Override
        public String toString() {
            return "REUSABLE_CLAIMED";
        }
    };
}
