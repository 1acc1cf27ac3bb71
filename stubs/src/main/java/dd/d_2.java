// Stands in for statics R8 merged under one name: kotlinx.coroutines' launch (o, the $default form)
// and Koin 2.2.3's addDefinition (c) and ComponentCallbacks.getKoin (k).
package dd;

import android.content.ComponentCallbacks;

import java.util.HashSet;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.Koin;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.ModuleKt;

/** Bridge: each member hands on to the real kotlinx.coroutines or Koin function. */
public final class d_2 {

    private d_2() {
    }

    /**
     * launch$default: mask bit 0 means the context takes its default, bit 1 the start; start is
     * given as CoroutineStart's ordinal.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job o(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask,
            Object marker) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start], block);
    }

    /** Koin's addDefinition on a module's definition set. */
    public static void c(HashSet<BeanDefinition<?>> definitions, me.a_2 definition) {
        ModuleKt.addDefinition(definitions, definition.definition);
    }

    /** Koin's ComponentCallbacks.getKoin(). */
    public static Koin k(ComponentCallbacks callbacks) {
        return ComponentCallbackExtKt.getKoin(callbacks);
    }
}
