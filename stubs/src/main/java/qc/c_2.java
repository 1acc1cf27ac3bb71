// Stands in for statics R8 merged under one name: Kotlin's Random.nextInt(IntRange) (m) and
// Koin 2.2.3's androidApplication (b), androidContext (c) and parametersOf (n).
package qc;

import android.app.Application;
import android.content.Context;

import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.parameter.DefinitionParametersKt;

/** Bridge: each member hands on to the real Kotlin or Koin function. */
public final class c_2 {

    private c_2() {
    }

    /** Random.nextInt(range). */
    public static int m(Random random, IntRange range) {
        return RandomKt.nextInt(random, range);
    }

    /** Koin's Scope.androidApplication(), on the scope a definition runs in. */
    public static Application b(te.a_2 scope) {
        return ModuleExtKt.androidApplication(scope.scope);
    }

    /** Koin's Scope.androidContext(), on the scope a definition runs in. */
    public static Context c(te.a_2 scope) {
        return ModuleExtKt.androidContext(scope.scope);
    }

    /** Koin's parametersOf(...). */
    public static DefinitionParameters n(Object... parameters) {
        return DefinitionParametersKt.parametersOf(parameters);
    }
}
