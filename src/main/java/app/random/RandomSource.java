/*
 * Defines the random-number contract and a shared default. DEFAULT forwards every call to
 * IMPLEMENTATION, which PlatformSupport picks once at class load. nextIntInRange is built only on
 * nextBits and nextInt, so a subclass supplies just the three abstract methods.
 */
package app.random;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.platform.PlatformSupport;

public abstract class RandomSource {
    public static final RandomDefault DEFAULT = new RandomDefault(null);
    public static final RandomSource IMPLEMENTATION = PlatformSupport.INSTANCE.defaultRandom();

    public static final class RandomDefault extends RandomSource implements Serializable {
        @Override // app.random.RandomSource
        public int nextBits(int bitCount) {
            return RandomSource.IMPLEMENTATION.nextBits(bitCount);
        }

        @Override // app.random.RandomSource
        public int nextInt() {
            return RandomSource.IMPLEMENTATION.nextInt();
        }

        @Override // app.random.RandomSource
        public int nextIntBound(int until) {
            return RandomSource.IMPLEMENTATION.nextIntBound(until);
        }

        @Override // app.random.RandomSource
        public int nextIntInRange(int from, int until) {
            return RandomSource.IMPLEMENTATION.nextIntInRange(from, until);
        }

        public RandomDefault(DefaultConstructorMarker marker) {
        }
    }

    public abstract int nextBits(int bitCount);

    public abstract int nextInt();

    public abstract int nextIntBound(int until);

    public int nextIntInRange(int from, int until) {
        int rnd;
        // An empty or reversed range, such as [5, 5), throws IllegalArgumentException.
        if (!(until > from)) {
            Integer fromValue = Integer.valueOf(from);
            Integer untilValue = Integer.valueOf(until);
            Intrinsics.checkNotNullParameter(fromValue, "from");
            Intrinsics.checkNotNullParameter(untilValue, "until");
            throw new IllegalArgumentException(("Random range is empty: [" + fromValue + ", " + untilValue + ").").toString());
        }
        int i = until - from;
        // Integer.MIN_VALUE here is the overflowed width 2^31, as for [-2^30, 2^30), and is
        // sampled like any positive width.
        if (i > 0 || i == Integer.MIN_VALUE) {
            if (((-i) & i) == i) {
                // Power-of-two widths take exactly log2 bits: width 8 has 28 leading zeros, so 3
                // bits give 0..7.
                rnd = nextBits(31 - Integer.numberOfLeadingZeros(i));
            } else {
                // Rejection sampling keeps the remainder uniformly distributed.
                int bits;
                do {
                    bits = nextInt() >>> 1;
                    rnd = bits % i;
                } while ((bits - rnd) + (i - 1) < 0);
            }
        } else {
            // Widths above 2^31 overflowed negative; whole ints are drawn until one falls in
            // range, and since it is already absolute, from is not added.
            do {
                rnd = nextInt();
            } while (!(from <= rnd && rnd < until));
            return rnd;
        }
        return from + rnd;
    }
}
