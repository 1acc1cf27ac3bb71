package pool;

/**
 * Describes one kind of primitive array kept in an array pool: its name, the bytes per element,
 * how to make one and how long one is.
 */
public interface ArrayPool<T> {
    String getName();

    int getElementSize();

    T newArray(int capacity);

    int getLength(T array);
}
