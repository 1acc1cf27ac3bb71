@file:JvmName("CoroutineUtilsKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package app.coroutine.util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import java.io.Closeable
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Collections
import kotlin.Unit
import androidx.core.view.ViewCompat
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.math.max

/**
 * Sums the elevation of all ancestor views and stores it on the drawable when it has changed.
 */
fun updateShadowOffset(view: View, elevationDrawable: MaterialShapeDrawable) {
    // Ancestor elevations are summed only when the elevation overlay is enabled; otherwise the
    // stored value is left as is.
    if (elevationDrawable.isElevationOverlayEnabled) {
        var parentElevation = 0f
        var parent = view.parent
        // The walk stops at the first parent that is not a View, such as the view root.
        while (parent is View) {
            parentElevation += ViewCompat.getElevation(parent)
            parent = (parent as View).parent
        }
        // Writing only on change keeps the drawable from updating when the summed elevation is unchanged.
        if (elevationDrawable.parentAbsoluteElevation != parentElevation) {
            elevationDrawable.parentAbsoluteElevation = parentElevation
        }
    }
}

/**
 * Marks the list builder as read-only and returns it.
 */
fun <E> finishList(list: List<E>): List<E> {
    (list as kotlin.collections.builders.ListBuilder<*>).build()
    return list
}

/**
 * Marks the backing map of the set builder as read-only and returns the set.
 */
fun <E> finishSet(set: Set<E>): Set<E> {
    (set as kotlin.collections.builders.SetBuilder<*>).build()
    return set
}

/**
 * An empty list becomes the shared empty list and one element becomes a singleton; larger lists
 * are returned as the same instance.
 */
public fun <E> List<E>.optimizeReadOnlyList(): List<E> {
    return when (size) {
        0 -> emptyList()
        1 -> singletonListOf(this[0])
        else -> this
    }
}

/**
 * Returns the instance for the given type; every type other than 1 gets the default one.
 */
fun createDelegate(type: Int): CornerTreatment {
    // Type 0 and every value other than 1 give a rounded corner.
    return when (type) {
        0 -> RoundedCornerTreatment()
        1 -> CutCornerTreatment()
        else -> RoundedCornerTreatment()
    }
}

/**
 * create coroutine builder
 */
@Suppress("UNCHECKED_CAST")
public fun <R, T> Function2<in R, in Continuation<in T>, Any?>.createCoroutineUnintercepted(
    receiver: R, completion: Continuation<in T>
): Continuation<Unit> {
    // A BaseContinuationImpl builds its own continuation through create; anything else is wrapped
    // in the two-step state machine below.
    if (this is kotlin.coroutines.jvm.internal.BaseContinuationImpl) {
        return create(receiver, completion)
    }
    val context = completion.context
    // label == 0 when coroutine is not started yet (initially) or label == 1 when it was
    return (if (context === kotlin.coroutines.EmptyCoroutineContext)
        object : RestrictedContinuationImpl(completion as Continuation<Any?>) {
            private var label = 0

            override fun invokeSuspend(result: Result<Any?>): Any? =
                when (label) {
                    0 -> {
                        // The label advances before the failure check, so a failed start still
                        // consumes state 0 and cannot be started again.
                        label = 1
                        throwOnFailure(result.value) // Rethrow exception if trying to start with exception
                        (this@createCoroutineUnintercepted as Function2<R, Any?, Any?>).invoke(receiver, this) // run the block, may return or suspend
                    }
                    1 -> {
                        label = 2
                        throwOnFailure(result.value)
                        result.value // this is the result if the block has suspended
                    }
                    else -> throw IllegalStateException("This coroutine had already completed")
                }
        }
    else
        object : ContinuationImpl(completion as Continuation<Any?>, context) {
            private var label = 0

            override fun invokeSuspend(result: Result<Any?>): Any? =
                when (label) {
                    0 -> {
                        label = 1
                        throwOnFailure(result.value) // Rethrow exception if trying to start with exception
                        (this@createCoroutineUnintercepted as Function2<R, Any?, Any?>).invoke(receiver, this) // run the block, may return or suspend
                    }
                    1 -> {
                        label = 2
                        throwOnFailure(result.value)
                        result.value // this is the result if the block has suspended
                    }
                    else -> throw IllegalStateException("This coroutine had already completed")
                }
        }) as Continuation<Unit>
}

/**
 * get current continuation intercepted
 */
@Suppress("UNCHECKED_CAST")
public fun <T> Continuation<in T>.intercepted(): Continuation<T> {
    // Other continuations are returned unchanged and nothing is cached for them.
    val continuation = this as? ContinuationImpl ?: return this as Continuation<T>
    // The continuation asks the context's interceptor once and caches its answer; with no
    // interceptor it caches itself.
    val intercepted = continuation.intercepted()
    return intercepted as Continuation<T>
}

fun View.setShadowDepth(depth: Float) {
    (background as? MaterialShapeDrawable)?.apply {
        if (elevation != depth) {
            elevation = depth
        }
    }
}

fun throwIndexOverflow(): Nothing {
    throw ArithmeticException("Index overflow has happened.")
}

fun throwOnFailure(result: Any?) {
    // Only the failure wrapper throws its exception; any other value, null included, passes through.
    if (result is Result.Failure) throw result.exception
}

fun <K, V> Map<out K, V>.toSingletonMap(): Map<K, V> {
    // An empty map throws NoSuchElementException; only the first entry is kept.
    val entry = this.entries.iterator().next()
    return Collections.singletonMap(entry.key, entry.value)
}

fun checkCondition(condition: Boolean, messageTemplate: String, argument: Any?) {
    if (!condition) throw IllegalStateException(String.format(messageTemplate, argument))
}

fun <T> arrayListOf(vararg elements: T): ArrayList<T> =
    if (elements.isEmpty()) ArrayList<T>() else ArrayList<T>(ArrayAsCollection(elements, true))

/**
 * Throws an [IllegalArgumentException] with the formatted message if the [value] is false.
 */
public fun require(value: Boolean, messageFormat: String, vararg args: Any?) {
    if (!value) {
        throw IllegalArgumentException(String.format(messageFormat, *args))
    }
}

/**
 * Checks that the specified object reference is not `null`.
 *
 * @throws NullPointerException with the string form of [message] if [o] is `null`
 */
fun <T> checkNotNull(o: T?, message: Any?): T {
    if (o == null) {
        throw NullPointerException(message.toString())
    } else {
        return o
    }
}

fun checkRadix(radix: Int): Int {
    if (!IntRange(2, 36).contains(radix)) {
        throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(2, 36)}")
    }
    return radix
}

/**
 * With no cause a close failure propagates; with a cause it is added to the cause as suppressed
 * and not rethrown.
 */
fun Closeable?.closeFinally(cause: Throwable?): Unit = when {
    this == null -> {}
    cause == null -> close()
    else ->
        try {
            close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
}

fun createDefaultTreatment(): EdgeTreatment = EdgeTreatment()

fun createFailure(exception: Throwable): Any {
    return Result.Failure(exception)
}

/**
 * The identity check makes two nulls equal, and equals is only called on a non-null first.
 */
fun areEqual(first: Any?, second: Any?): Boolean = first === second || first != null && first.equals(second)

fun Char.equals(other: Char, ignoreCase: Boolean): Boolean {
    if (this == other) return true
    if (!ignoreCase) return false

    val thisUpper = this.uppercaseChar()
    val otherUpper = other.uppercaseChar()

    // The lowercase pass catches characters whose uppercase forms differ but whose lowercase forms
    // match.
    return thisUpper == otherUpper || thisUpper.lowercaseChar() == otherUpper.lowercaseChar()
}

/**
 * An empty list gives -1.
 */
fun <T> lastIndex(list: List<T>): Int = list.size - 1

internal fun Method.invoke(receiver: Any?, vararg args: Any?): Any? {
    return try {
        invoke(receiver, *args)
    } catch (e: IllegalAccessException) {
        // Both reflection failures are rethrown unchecked, with the original kept as the cause.
        throw RuntimeException(e)
    } catch (e: InvocationTargetException) {
        throw RuntimeException(e)
    }
}

fun Char.isWhitespaceOrSpace(): Boolean = Character.isWhitespace(this) || Character.isSpaceChar(this)

fun <T> Array<T>.arrayIterator() : Iterator<T> = kotlin.jvm.internal.iterator(this)

public fun <T> singletonListOf(element: T): List<T> =
        Collections.singletonList(element)

fun <T> listOfElements(vararg elements: T): List<T> =
        if (elements.size > 0) elements.asList() else emptyList()

fun calculateHashCapacity(expectedSize: Int): Int {
    // Negative sizes are returned unchanged; large sizes are capped at Int.MAX_VALUE
    val capacity = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        // For 12 this gives 12 / 0.75 + 1 = 17; sizes 0 to 2 just add one.
        expectedSize < 1073741824 -> ((expectedSize / 0.75F) + 1.0F).toInt()
        else -> Int.MAX_VALUE
    }
    return capacity
}

fun <E> Array<out E>.toMutableList(): MutableList<E> = if (isEmpty()) ArrayList() else ArrayList(ArrayAsCollection(this, true))

/**
 * Plays all animators together, preceded by an empty animator lasting as long as the longest one.
 */
fun playTogetherWithDelay(animatorSet : AnimatorSet, animList : MutableList<Animator>) {
    var maxAnimationDelay = 0L

    for (index in 0 until animList.size) {
        val animator = animList[index]
        val animationDelay = animator.startDelay
        val currentAnimationDelay = animator.duration + animationDelay
        // A 300 ms animator with a 100 ms start delay counts as 400, so the delay animator spans
        // the latest finish.
        maxAnimationDelay = max(maxAnimationDelay, currentAnimationDelay)
    }


    val delayAnim = ValueAnimator.ofInt(0, 0)
    delayAnim.duration = maxAnimationDelay

    // This inserts into the caller's list, which grows by one on every call.
    animList.add(0, delayAnim)

    animatorSet.playTogether(animList)
}

fun <T> singletonSetOf(element: T): Set<T> =
        Collections.singleton(element)
