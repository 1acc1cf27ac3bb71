// Bridge: Koin 2.2.3's module(createdAtStart, override, declaration) (org.koin.dsl.ModuleKt) under
// its R8 name jd.d0_2.b. Only this member is Koin; the rest of package jd is coroutines internals.
package jd;

import kotlin.Unit;

/** Hands module(...) on to Koin; the declaration sees the new Module through the qe.a_2 bridge. */
public final class d0_2 {

    private d0_2() {
    }

    /** module$default: bit 0 of mask means createdAtStart is the default (false), bit 1 override. */
    public static qe.a_2 b(boolean createdAtStart, boolean override, uc.l_2 moduleDeclaration, int mask) {
        return new qe.a_2(org.koin.dsl.ModuleKt.module((mask & 1) == 0 && createdAtStart, (mask & 2) == 0 && override,
                module -> {
                    moduleDeclaration.h(new qe.a_2(module));
                    return Unit.INSTANCE;
                }));
    }
}
