/*
 * Ordering, equality and hash all follow the path string, so compareTo returns zero exactly when
 * equals is true, and equal keys hash alike.
 */
package model;

/**
 * A document key: its path. Keys sort by path.
 */
public final class Key implements Comparable<Key> {
    public final String path;

    public Key(String path) {
        this.path = path;
    }

    @Override
    public int compareTo(Key other) {
        return path.compareTo(other.path);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Key && path.equals(((Key) obj).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
