package collection;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * A sorted set that cannot change once built, kept as the keys of a sorted map.
 */
public final class ImmutableSortedSet<T extends Comparable<T>> implements Iterable<T> {
    public final Map<T, Boolean> map;

    public ImmutableSortedSet(Collection<T> elements) {
        TreeMap<T, Boolean> sorted = new TreeMap<>();
        for (T element : elements) {
            sorted.put(element, Boolean.TRUE);
        }
        this.map = Collections.unmodifiableMap(sorted);
    }

    @Override
    public Iterator<T> iterator() {
        return map.keySet().iterator();
    }
}
