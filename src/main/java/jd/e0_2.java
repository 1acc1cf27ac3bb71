package jd;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

/**
 * Installs and restores the thread-local state of a context's ThreadContextElements around a
 * resumption.
 */
public final class e0_2 {
    /** The old state when the context has no thread context elements. */
    public static final Object a_5 = new Object() {
        @Override
        public String toString() {
            return "NO_THREAD_ELEMENTS";
        }
    };

    /** The number of thread context elements in a context. */
    public static Object c(CoroutineContext context) {
        return context.fold(0, (count, element) -> element instanceof ThreadContextElement ? (Integer) count + 1 : count);
    }

    /** Installs each element's state; returns the old states to restore, or a_5. */
    @SuppressWarnings("unchecked")
    public static Object b(CoroutineContext context, Object countOrElement) {
        if (countOrElement instanceof Integer && (Integer) countOrElement == 0) {
            return a_5;
        }
        List<Object[]> oldStates = new ArrayList<>();
        context.fold(oldStates, (states, element) -> {
            if (element instanceof ThreadContextElement) {
                ThreadContextElement<Object> threadElement = (ThreadContextElement<Object>) element;
                states.add(new Object[]{threadElement, threadElement.updateThreadContext(context)});
            }
            return states;
        });
        return oldStates.isEmpty() ? a_5 : oldStates;
    }

    /** Puts back the states b returned, last installed first. */
    @SuppressWarnings("unchecked")
    public static void a(CoroutineContext context, Object oldState) {
        if (oldState == a_5) {
            return;
        }
        List<Object[]> oldStates = (List<Object[]>) oldState;
        for (int i = oldStates.size() - 1; i >= 0; i--) {
            Object[] pair = oldStates.get(i);
            ((ThreadContextElement<Object>) pair[0]).restoreThreadContext(context, pair[1]);
        }
    }
}
