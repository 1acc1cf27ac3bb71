// Stands in for Kotlin's kotlin.collections.EmptyList under its R8 name (g = the instance).
package lc;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

import kotlin.collections.CollectionsKt;

/** Bridge: a List view that hands every read on to Kotlin's own empty list (EmptyList is final). */
public final class n_2<E> extends AbstractList<E> implements RandomAccess {
    public static final n_2<Object> g = new n_2<>();

    private final List<E> list = CollectionsKt.emptyList();

    private n_2() {
    }

    @Override
    public E get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
