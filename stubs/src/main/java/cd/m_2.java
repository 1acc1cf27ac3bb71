// Stands in for Kotlin's kotlin.text.StringsKt under its R8 name (h0 = reversed).
package cd;

import kotlin.text.StringsKt;

/** Bridge: h0 is the real CharSequence.reversed(). */
public final class m_2 {

    private m_2() {
    }

    public static CharSequence h0(CharSequence text) {
        return StringsKt.reversed(text);
    }
}
