package app.platform;

import app.random.RandomSource;
import app.random.ThreadLocalRandomSource;

/**
 * Platform choices made once: the random source behind RandomSource.DEFAULT is a per-thread
 * java.util.Random.
 */
public final class PlatformSupport {
    public static final PlatformSupport INSTANCE = new PlatformSupport();

    public RandomSource defaultRandom() {
        return new ThreadLocalRandomSource();
    }
}
