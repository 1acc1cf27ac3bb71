// Stands in for Kotlin's kotlin.jvm.internal.Lambda under its R8 name.
package vc;

import kotlin.jvm.internal.Lambda;

/** Bridge: the real Lambda base class, built with the function's arity. */
public abstract class k_2<R> extends Lambda<R> {

    public k_2(int arity) {
        super(arity);
    }
}
