package pool;

/**
 * Supplies int arrays to the ArrayPool contract: a pool name, a size of four bytes per element,
 * allocation of the requested capacity, and length as the array's own length.
 */
public final class IntArrayPool implements ArrayPool<int[]> {
    @Override
    public String getName() {
        return "IntegerArrayPool";
    }

    @Override
    public int getElementSize() {
        return 4;
    }

    @Override
    public int[] newArray(int capacity) {
        return new int[capacity];
    }

    @Override
    public int getLength(int[] array) {
        return array.length;
    }
}
