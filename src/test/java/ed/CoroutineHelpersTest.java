/*
 * Exercises coroutine plumbing directly: a HandlerContext over the main looper,
 * DispatchedTaskKt.resume with an Unconfined continuation, and helpers from CoroutineUtilsKt and
 * Numerology. Completion is a hand-written Continuation that records the result and the value of
 * LOCAL at resume time. That shows whether the thread-context element was installed during the
 * resume and removed after it.
 */
package ed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collection;
import java.util.Collections;

import alvibex.LoadAdContinuation;
import app.coroutine.util.CoroutineUtilsKt;
import app.util.Numerology;
import kotlin.collections.builders.ListBuilder;
import kotlin.collections.builders.SetBuilder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.ThreadContextElementKt;

/** The dispatcher helpers resume coroutines where they should; the coroutine utils their callers use. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CoroutineHelpersTest {
    /** Keeps the result it is resumed with and the thread local's value at that moment. */
    static class Completion implements Continuation<Object> {
        /**
         * The context handed back to the coroutine machinery; it supplies the dispatcher and the
         * thread-context elements.
         */
        final CoroutineContext context;
        Object result;
        String seen;

        Completion(CoroutineContext context) {
            this.context = context;
        }

        @Override public CoroutineContext getContext() { return context; }
        /**
         * LOCAL is read during resumeWith, the moment when the context element's value should be
         * in place.
         */
        @Override public void resumeWith(Object result) { this.result = result; seen = LOCAL.get(); }
    }

    private static final ThreadLocal<String> LOCAL = new ThreadLocal<>();
    /**
     * A suspend block that returns "done" at once without suspending.
     */
    private static final Function1<Continuation<? super Object>, Object> BLOCK = c -> "done";

    @Test
    public void handlerDispatcherRunsTheCoroutineOnItsLooperInItsContext() {
        Handler handler = fd.HandlerDispatchers.INSTANCE.asHandler(Looper.getMainLooper(), true);
        // The false flag makes this context post its work, so nothing runs until the looper is
        // idled.
        fd.HandlerContext posting = new fd.HandlerContext(handler, "main", false);
        // A HandlerContext is itself the dispatcher element, so looking up the dispatcher key
        // returns it and removing that key leaves an empty context.
        assertSame(posting, posting.get(CoroutineDispatcher.Key));
        assertSame(EmptyCoroutineContext.INSTANCE, posting.minusKey(CoroutineDispatcher.Key));
        Completion completion = new Completion(posting.plus(ThreadContextElementKt.asContextElement(LOCAL, "coroutine")));
        ContinuationKt.startCoroutine(BLOCK, completion);
        // Still null because the start was posted to the main looper.
        assertNull(completion.result);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("done", completion.result);
        assertEquals("coroutine", completion.seen);
        // The element restores LOCAL after the resume, so the test thread sees null again.
        assertNull(LOCAL.get());
        // Already on the handler's looper, an immediate dispatcher resumes in place.
        Completion immediate = new Completion(new fd.HandlerContext(handler, null, true));
        // The test already runs on the main looper, so with the immediate flag the block completes
        // inside startCoroutine.
        ContinuationKt.startCoroutine(BLOCK, immediate);
        assertEquals("done", immediate.result);
    }

    @Test
    public void dispatchedTaskResumesWithItsThreadContextOrFailure() {
        Completion completion = new Completion(Unconfined.INSTANCE.plus(ThreadContextElementKt.asContextElement(LOCAL, "coroutine")));
        // With Unconfined the task resumes on the calling thread, handing its state to the
        // completion while LOCAL is set.
        DispatchedTaskKt.resume(new DispatchedTask<Object>() {
            @Override public Object takeState() { return "state"; }
        }, new jd.DispatchedContinuation<>(Unconfined.INSTANCE, completion), true);
        assertEquals("state", completion.result);
        assertEquals("coroutine", completion.seen);
        assertNull(LOCAL.get());
        IllegalStateException failure = new IllegalStateException();
        // A Throwable state is delivered as a failure result. This time the task is resumed on the
        // completion itself with false, and seen becomes null, so LOCAL was not set during this
        // resume.
        DispatchedTaskKt.resume(new DispatchedTask<Object>() {
            @Override public Object takeState() { return failure; }
        }, completion, false);
        assertNull(completion.seen);
        try {
            // throwOnFailure rethrows the wrapped exception as the very same instance.
            CoroutineUtilsKt.throwOnFailure(completion.result);
            fail();
        } catch (IllegalStateException e) {
            assertSame(failure, e);
        }
    }

    @Test
    public void utilsServeTheirCallers() {
        // letterValues for "Ada" with true gives 0, 4, 0: each "a" scores 0 here, and "d" scores
        // 4.
        assertArrayEquals(new int[]{0, 4, 0}, Numerology.INSTANCE.letterValues("Ada", true));
        IllegalStateException failure = new IllegalStateException();
        try {
            // invokeSuspend, given a failure result, rethrows the exception that result carries.
            new LoadAdContinuation(null, null).invokeSuspend(CoroutineUtilsKt.createFailure(failure));
            fail();
        } catch (IllegalStateException e) {
            assertSame(failure, e);
        }
        ListBuilder<String> list = new ListBuilder<>();
        list.add("a");
        SetBuilder<String> set = new SetBuilder<>();
        set.add("a");
        // finishList and finishSet must each return a collection that holds only "a" and throws
        // UnsupportedOperationException on add.
        for (Collection<String> finished : new Collection[]{CoroutineUtilsKt.finishList(list), CoroutineUtilsKt.finishSet(set)}) {
            assertEquals(Collections.singletonList("a"), Collections.list(Collections.enumeration(finished)));
            try {
                finished.add("b");
                fail();
            } catch (UnsupportedOperationException expected) {
            }
        }
    }
}
