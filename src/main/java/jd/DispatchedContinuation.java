package jd;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import ed.CoroutineDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * A continuation intercepted by a dispatcher: it wraps a continuation, keeps the count of its
 * thread context elements, and its reusable slot may hold a cancellable continuation.
 * A result is handed to the dispatcher when it asks to dispatch, else delivered in place; either
 * way it is delivered with the thread context installed.
 */
public final class DispatchedContinuation<T> implements Continuation<T> {
    public static final AtomicReferenceFieldUpdater<DispatchedContinuation, Object> REUSABLE_CONTINUATION =
            AtomicReferenceFieldUpdater.newUpdater(DispatchedContinuation.class, Object.class, "reusableContinuation");

    public final CoroutineDispatcher dispatcher;
    public final Continuation<T> continuation;
    public final Object countOrElement;
    public volatile Object reusableContinuation;

    public DispatchedContinuation(CoroutineDispatcher dispatcher, Continuation<T> continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
        this.countOrElement = ThreadContext.threadContextElements(continuation.getContext());
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        CoroutineContext context = continuation.getContext();
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, () -> resumeInContext(context, result));
        } else {
            resumeInContext(context, result);
        }
    }

    /** Resumes the wrapped continuation with its thread context elements installed. */
    private void resumeInContext(CoroutineContext context, Object result) {
        Object oldValue = ThreadContext.updateThreadContext(context, countOrElement);
        try {
            continuation.resumeWith(result);
        } finally {
            ThreadContext.restoreThreadContext(context, oldValue);
        }
    }
}
