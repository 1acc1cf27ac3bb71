/*
 * Supplies byte arrays to the ArrayPool contract: a pool name, a size of one byte per element,
 * allocation of the requested capacity, and length as the array's own length.
 */
package pool;

public final class ByteArrayPool implements ArrayPool<byte[]> {
    @Override
    public String getName() {
        return "ByteArrayPool";
    }

    @Override
    public int getElementSize() {
        return 1;
    }

    @Override
    public byte[] newArray(int capacity) {
        return new byte[capacity];
    }

    @Override
    public int getLength(byte[] array) {
        return array.length;
    }
}
