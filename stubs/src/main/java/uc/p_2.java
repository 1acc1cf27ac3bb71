// Stands in for Kotlin's kotlin.jvm.functions.Function2 under its R8 name (invoke renamed n).
package uc;

import kotlin.jvm.functions.Function2;

/** Bridge: a Function2 whose R8-named n() is what implementers write; invoke() hands on to it. */
public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {

    R n(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return n(p1, p2);
    }
}
