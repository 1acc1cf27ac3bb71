package ed

import kotlin.coroutines.Continuation

// Checks whether the dispatch mode is 1 or 2.
internal fun isCancellableMode(mode: Int): Boolean = mode == 1 || mode == 2

@Suppress("UNCHECKED_CAST")
internal fun <T> DispatchedTask<T>.resume(delegate: Continuation<T>, undispatched: Boolean) {
    // This resume is never cancellable. The result is always delivered to delegate continuation.
    val state = takeState()
    val exception = getExceptionalResult(state)
    // A non-null exception from the state produces a failure result; otherwise the state is
    // unwrapped as the success value.
    val result = if (exception != null) Result.failure(exception) else Result.success(getSuccessfulResult<T>(state))
    if (undispatched) {
        // resume the wrapped continuation with its thread context installed, then restore the old one
        val dispatched = delegate as jd.DispatchedContinuation<T>
        val continuation = dispatched.continuation
        val context = continuation.context
        val oldValue = jd.ThreadContext.updateThreadContext(context, dispatched.countOrElement)
        val completion = if (oldValue !== jd.ThreadContext.NO_THREAD_ELEMENTS) UndispatchedCompletion.update(continuation, context, oldValue) else null
        try {
            dispatched.continuation.resumeWith(result)
        } finally {
            // Runs even if resumeWith throws, so the old context comes back unless completion
            // exists and clearThreadContext() returns false.
            if (completion == null || completion.clearThreadContext()) {
                jd.ThreadContext.restoreThreadContext(context, oldValue)
            }
        }
    } else {
        delegate.resumeWith(result)
    }
}

/**
 * A task that delivers a continuation's result: it takes the state and finds the failure or the
 * value in it.
 */
abstract class DispatchedTask<in T> {
    abstract fun takeState(): Any?

    open fun getExceptionalResult(state: Any?): Throwable? = state as? Throwable

    @Suppress("UNCHECKED_CAST")
    open fun <T> getSuccessfulResult(state: Any?): T = state as T
}
