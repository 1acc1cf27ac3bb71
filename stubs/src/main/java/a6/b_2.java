// Stands in for statics R8 merged under one name: Kotlin's coroutine intrinsics intercepted() (o)
// and ResultKt.throwOnFailure (C).
package a6;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Bridge: each member hands on to the real Kotlin function. */
public final class b_2 {

    private b_2() {
    }

    /** Continuation.intercepted(). */
    public static <T> Continuation<T> o(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** throwOnFailure(result). */
    public static void C(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
