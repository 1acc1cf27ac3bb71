// Stands in for Kotlin's kotlin.jvm.functions.Function0 under its R8 name (invoke renamed b).
package uc;

import kotlin.jvm.functions.Function0;

/** Bridge: a Function0 whose R8-named b() is what implementers write; invoke() hands on to it. */
public interface a_2<R> extends Function0<R> {

    R b();

    @Override
    default R invoke() {
        return b();
    }
}
