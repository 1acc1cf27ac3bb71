// Stands in for Kotlin's kotlin.coroutines.jvm.internal.ContinuationImpl under its R8 name
// (invokeSuspend renamed s; the intercepted() cache read as i).
package qc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Bridge: the real ContinuationImpl; subclasses write s(), which invokeSuspend hands on to. */
public abstract class e_2 extends ContinuationImpl {

    public e_2(Continuation<Object> completion) {
        super(completion);
    }

    public e_2(Continuation<Object> completion, CoroutineContext context) {
        super(completion, context);
    }

    /** invokeSuspend under its R8 name. */
    public abstract Object s(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return s(result);
    }

    /** The intercepted continuation: the real class computes and caches it. */
    public Continuation<Object> getI() {
        return intercepted();
    }

    /** The real class keeps its own cache, which getI() already filled. */
    public void setI(Continuation<Object> intercepted) {
    }
}
