package jd;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import ed.CoroutineDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * A continuation intercepted by a dispatcher: k is the wrapped continuation, m the count of its
 * thread context elements, and the reusable slot (updater n) may hold a cancellable continuation.
 * A result is handed to the dispatcher when it asks to dispatch, else delivered in place; either
 * way it is delivered with the thread context installed.
 */
public final class j_2<T> implements Continuation<T> {
    public static final AtomicReferenceFieldUpdater<j_2, Object> n =
            AtomicReferenceFieldUpdater.newUpdater(j_2.class, Object.class, "reusableContinuation");

    public final CoroutineDispatcher dispatcher;
    public final Continuation<T> k;
    public final Object m;
    public volatile Object reusableContinuation;

    public j_2(CoroutineDispatcher dispatcher, Continuation<T> continuation) {
        this.dispatcher = dispatcher;
        this.k = continuation;
        this.m = ThreadContext.threadContextElements(continuation.getContext());
    }

    @Override
    public CoroutineContext getContext() {
        return k.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        CoroutineContext context = k.getContext();
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, () -> resumeInContext(context, result));
        } else {
            resumeInContext(context, result);
        }
    }

    /** Resumes the wrapped continuation with its thread context elements installed. */
    private void resumeInContext(CoroutineContext context, Object result) {
        Object oldValue = ThreadContext.updateThreadContext(context, m);
        try {
            k.resumeWith(result);
        } finally {
            ThreadContext.restoreThreadContext(context, oldValue);
        }
    }
}
