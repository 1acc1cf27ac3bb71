// Bridge: Koin 2.2.3's org.koin.core.scope.Scope under its R8 name te.a_2 (a = get(KClass,
// Qualifier, parameters)); me.a_2 hands each definition the real Scope wrapped in one.
package te;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/** Wraps the real Scope a definition runs in. */
public final class a_2 {
    public final Scope scope;

    public a_2(Scope scope) {
        this.scope = scope;
    }

    /** Scope.get(clazz, qualifier, parameters). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object a(KClass clazz, Qualifier qualifier, Function0 parameters) {
        return scope.get(clazz, qualifier, parameters);
    }
}
