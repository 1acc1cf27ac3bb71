// Bridge: Koin 2.2.3's org.koin.core.definition.Options under its R8 name me.c_2.
package me;

import org.koin.core.definition.Options;

/** Holds the real Options made by Module.makeOptions, for me.a_2 to hand on. */
public final class c_2 {
    public final Options options;

    public c_2(Options options) {
        this.options = options;
    }
}
