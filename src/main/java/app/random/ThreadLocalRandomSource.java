/*
 * Gives each calling thread its own Random, read from the RandomThreadLocal held in implStorage.
 */
package app.random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandomSource extends JavaBackedRandom {
    public final RandomThreadLocal implStorage;

    public ThreadLocalRandomSource() {
        RandomThreadLocal threadLocal = new RandomThreadLocal();
        this.implStorage = threadLocal;
    }

    @Override // app.random.JavaBackedRandom
    public Random getImpl() {
        Object obj = this.implStorage.get();
        // A null from the thread-local throws instead of being returned.
        Intrinsics.checkNotNullExpressionValue(obj, "implStorage.get()");
        return (Random) obj;
    }
}
