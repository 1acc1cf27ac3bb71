// Stands in for Kotlin's kotlin.text.Charsets under its R8 name (b = UTF_8).
package cd;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** Bridge: b is the real Charsets.UTF_8. */
public final class a_2 {
    public static final Charset b = Charsets.UTF_8;

    private a_2() {
    }
}
