// Bridge: kotlinx.coroutines' CancellableContinuationImpl under its R8 name
// (y initCancellability, w getResult, m invokeOnCancellation, s detachChild).
package ed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

public class h_2<T> extends CancellableContinuationImpl<T> implements g_2<T> {
    public h_2(Continuation<? super T> delegate, int resumeMode) {
        super(delegate, resumeMode);
    }

    public void y() {
        initCancellability();
    }

    public Object w() {
        return getResult();
    }

    public void m(Function1<? super Throwable, Unit> handler) {
        invokeOnCancellation(handler);
    }

    public void s() {
        detachChild$kotlinx_coroutines_core();
    }
}
