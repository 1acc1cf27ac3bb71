/*
 * Serves the RandomSource operations from whatever java.util.Random getImpl returns on each call.
 */
package app.random;

import java.util.Random;

public abstract class JavaBackedRandom extends RandomSource {
    public abstract Random getImpl();

    @Override // app.random.RandomSource
    public int nextBits(int bitCount) {
        // Keeps the top bitCount bits; the mask is zero only for bitCount 0, so asking for 0 bits
        // yields 0.
        return (getImpl().nextInt() >>> (32 - bitCount)) & ((-bitCount) >> 31);
    }

    @Override // app.random.RandomSource
    public int nextInt() {
        return getImpl().nextInt();
    }

    @Override // app.random.RandomSource
    public int nextIntBound(int until) {
        return getImpl().nextInt(until);
    }
}
