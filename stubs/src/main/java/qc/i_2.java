// Stands in for Kotlin's kotlin.coroutines.jvm.internal.RestrictedContinuationImpl under its R8
// name (invokeSuspend renamed s).
package qc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

/** Bridge: the real RestrictedContinuationImpl; subclasses write s(), which invokeSuspend hands on to. */
public abstract class i_2 extends RestrictedContinuationImpl {

    public i_2(Continuation<Object> completion) {
        super(completion);
    }

    /** invokeSuspend under its R8 name. */
    public abstract Object s(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return s(result);
    }
}
