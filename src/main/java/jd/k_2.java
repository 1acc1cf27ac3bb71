package jd;

/**
 * Markers of a reusable continuation slot.
 */
public final class k_2 {
    /** The slot is claimed by a reuse in progress. */
    public static final Object b = new Object() {
        @Override
        public String toString() {
            return "REUSABLE_CLAIMED";
        }
    };
}
