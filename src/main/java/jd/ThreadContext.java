package jd;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

/**
 * Installs and restores the thread-local state of a context's ThreadContextElements around a
 * resumption.
 */
public final class ThreadContext {
    /** The old state when the context has no thread context elements. */
    public static final Object NO_THREAD_ELEMENTS = new Object() {
        @Override
        public String toString() {
            return "NO_THREAD_ELEMENTS";
        }
    };

    /** The number of thread context elements in a context. */
    public static Object threadContextElements(CoroutineContext context) {
        return context.fold(0, (count, element) -> element instanceof ThreadContextElement ? (Integer) count + 1 : count);
    }

    /** Installs each element's state; returns the old states to restore, or NO_THREAD_ELEMENTS. */
    @SuppressWarnings("unchecked")
    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        if (countOrElement instanceof Integer && (Integer) countOrElement == 0) {
            return NO_THREAD_ELEMENTS;
        }
        List<Object[]> oldStates = new ArrayList<>();
        context.fold(oldStates, (states, element) -> {
            if (element instanceof ThreadContextElement) {
                ThreadContextElement<Object> threadElement = (ThreadContextElement<Object>) element;
                states.add(new Object[]{threadElement, threadElement.updateThreadContext(context)});
            }
            return states;
        });
        return oldStates.isEmpty() ? NO_THREAD_ELEMENTS : oldStates;
    }

    /** Puts back the states updateThreadContext returned, last installed first. */
    @SuppressWarnings("unchecked")
    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
        if (oldState == NO_THREAD_ELEMENTS) {
            return;
        }
        List<Object[]> oldStates = (List<Object[]>) oldState;
        for (int i = oldStates.size() - 1; i >= 0; i--) {
            Object[] pair = oldStates.get(i);
            ((ThreadContextElement<Object>) pair[0]).restoreThreadContext(context, pair[1]);
        }
    }
}
