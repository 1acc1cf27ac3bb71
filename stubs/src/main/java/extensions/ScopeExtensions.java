// Stands in for kotlinx.coroutines' launch (the $default form) and Koin 2.2.3's
// ComponentCallbacks.getKoin() under an invented name.
package extensions;

import android.content.ComponentCallbacks;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.Koin;

/** Bridge: each member hands on to the real kotlinx.coroutines or Koin function. */
public final class ScopeExtensions {

    private ScopeExtensions() {
    }

    /** launch$default: mask bit 0 means the context takes its default, bit 1 the start. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block,
            int mask, Object marker) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    /** Koin's ComponentCallbacks.getKoin(). */
    public static Koin getKoin(ComponentCallbacks callbacks) {
        return ComponentCallbackExtKt.getKoin(callbacks);
    }
}
