package ed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Undispatched resumption: the completion that takes over restoring the thread context, when the
 * continuation chain has one.
 */
object UndispatchedCompletion {
  /** A completion that restores the thread context itself once it completes. */
  interface UndispatchedCoroutine {
    /** Drops the saved context; true when it held one, which the caller must then restore. */
    fun clearThreadContext(): Boolean

    fun saveThreadContext(context: CoroutineContext, oldValue: Any?)
  }

  /**
   * Walks the continuation's completion chain for an UndispatchedCoroutine and hands it the old
   * context, or returns null when there is none.
   */
  @JvmStatic
  fun update(continuation: Continuation<*>, context: CoroutineContext, oldValue: Any?): UndispatchedCoroutine? {
    var frame: Any? = continuation
    while (frame is kotlin.coroutines.jvm.internal.CoroutineStackFrame) {
      if (frame is UndispatchedCoroutine) {
        frame.saveThreadContext(context, oldValue)
        return frame
      }
      frame = frame.callerFrame
    }
    return null
  }
}
