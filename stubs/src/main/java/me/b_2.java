// Bridge: Koin 2.2.3's org.koin.core.definition.Kind under its R8 name me.b_2.
package me;

import org.koin.core.definition.Kind;

/** The two real Kind constants under the names the module declarations read. */
public final class b_2 {
    public static final Kind Single = Kind.Single;
    public static final Kind Factory = Kind.Factory;

    private b_2() {
    }
}
