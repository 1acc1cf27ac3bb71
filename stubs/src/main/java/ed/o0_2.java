// Stands in for kotlinx.coroutines' Dispatchers under its R8 name (b = IO).
package ed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Bridge: b is the real Dispatchers.IO. */
public final class o0_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private o0_2() {
    }
}
