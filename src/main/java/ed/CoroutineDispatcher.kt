@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.getPolymorphicElement
import kotlin.coroutines.minusPolymorphicKey
import kotlinx.coroutines.CancellableContinuationImpl

@OptIn(ExperimentalStdlibApi::class)
public abstract class CoroutineDispatcher : AbstractCoroutineContextElement(ContinuationInterceptor.Key), ContinuationInterceptor {

    // Polymorphic key that finds CoroutineDispatcher instances stored under the ContinuationInterceptor key.
    public companion object Key : AbstractCoroutineContextKey<ContinuationInterceptor, CoroutineDispatcher>(
        ContinuationInterceptor.Key,
        { it as? CoroutineDispatcher }
    )

    // False only for Unconfined instances.
    public open fun isDispatchNeeded(context: CoroutineContext): Boolean = this !is Unconfined

    @Suppress("UNCHECKED_CAST")
    public final override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
        jd.DispatchedContinuation(this, continuation)

    /**
     * Waits while the continuation's reusable slot is claimed, then detaches the
     * cancellable continuation held there, if any.
     */
    @Suppress("UNCHECKED_CAST")
    public final override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
        // Throws ClassCastException for any continuation that interceptContinuation did not wrap.
        val dispatched = continuation as jd.DispatchedContinuation<*>
        // Spins without yielding until the slot stops holding the REUSABLE_CLAIMED marker. The read
        // below is a separate read and may see a newer value.
        while (jd.DispatchedContinuation.REUSABLE_CONTINUATION.get(dispatched) === jd.SlotMarkers.REUSABLE_CLAIMED) {
        }
        (jd.DispatchedContinuation.REUSABLE_CONTINUATION.get(dispatched) as? CancellableContinuationImpl<*>)?.detachChild()
    }

    // Hands the block over for execution in the given context.
    public abstract fun dispatch(context: CoroutineContext, block: Runnable)

    /**
     * Polymorphic lookup lets Key, as well as ContinuationInterceptor.Key, find this element.
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        getPolymorphicElement(key)

    /**
     * Removal likewise matches both ContinuationInterceptor.Key and Key.
     */
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        minusPolymorphicKey(key)

    override fun toString(): String = "${javaClass.simpleName}@${DebugStrings.hexAddress(this)}"
}
