package pool;

/**
 * A pooled object; offer hands it back to the pool that made it.
 */
public interface Poolable {
    void offer();
}
