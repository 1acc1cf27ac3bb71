// Bridge: Koin 2.2.3's org.koin.core.qualifier.Qualifier under its R8 name se.a_2.
package se;

import org.koin.core.qualifier.Qualifier;

/** A Qualifier that is the real one it holds (q), as qe.a_2.a hands out Module.rootScope. */
public final class a_2 implements Qualifier {
    public final Qualifier q;

    public a_2(Qualifier q) {
        this.q = q;
    }

    @Override
    public String getValue() {
        return q.getValue();
    }
}
