// Stands in for Kotlin's kotlin.jvm.functions.Function1 under its R8 name (invoke renamed h).
package uc;

import kotlin.jvm.functions.Function1;

/** Bridge: a Function1 whose R8-named h() is what implementers write; invoke() hands on to it. */
public interface l_2<P1, R> extends Function1<P1, R> {

    R h(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return h(p1);
    }
}
