// Stands in for Kotlin's kotlin.coroutines.jvm.internal.RestrictedContinuationImpl under its R8
// name (invokeSuspend renamed s).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package qc

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/** Bridge: the real RestrictedContinuationImpl; subclasses write s(), which invokeSuspend hands on to. */
abstract class i_2(completion: Continuation<Any?>?) : RestrictedContinuationImpl(completion) {

    /** invokeSuspend under its R8 name; it gets the result as the raw value R8's callers expect. */
    abstract fun s(result: Any?): Any?

    override fun invokeSuspend(result: Result<Any?>): Any? = s(result.value)
}
