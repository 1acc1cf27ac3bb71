// Bridge: R8's name for the static StringBuilder factory that the Kotlin compiler's string templates
// and data-class toString() inline into (here merged under androidx.activity.g_2).
package androidx.activity;

/** R8's short name for {@code new StringBuilder(s)}. */
public final class g_2 {

    private g_2() {
    }

    /** new StringBuilder(start). */
    public static StringBuilder a(String start) {
        return new StringBuilder(start);
    }
}
