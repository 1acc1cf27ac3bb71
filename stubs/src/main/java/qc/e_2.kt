// Stands in for Kotlin's kotlin.coroutines.jvm.internal.ContinuationImpl under its R8 name
// (invokeSuspend renamed s; the intercepted() cache read as i).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package qc

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Bridge: the real ContinuationImpl; subclasses write s(), which invokeSuspend hands on to. */
abstract class e_2 : ContinuationImpl {
    constructor(completion: Continuation<Any?>?) : super(completion)

    constructor(completion: Continuation<Any?>?, context: CoroutineContext?) : super(completion, context)

    /** invokeSuspend under its R8 name; it gets the result as the raw value R8's callers expect. */
    abstract fun s(result: Any?): Any?

    override fun invokeSuspend(result: Result<Any?>): Any? = s(result.value)

    /** The intercepted continuation: the real class computes and caches it, so a write is not needed. */
    var i: Continuation<Any?>?
        get() = intercepted()
        set(@Suppress("UNUSED_PARAMETER") value) {}
}
