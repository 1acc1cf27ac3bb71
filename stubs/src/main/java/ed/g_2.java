// Stands in for kotlinx.coroutines' CancellableContinuation under its R8 name (f = resume).
package ed;

import kotlinx.coroutines.CancellableContinuation;

/** Bridge: the real CancellableContinuation; f(value) resumes it with that value. */
public interface g_2<T> extends CancellableContinuation<T> {

    default void f(T value) {
        resumeWith(value);
    }
}
