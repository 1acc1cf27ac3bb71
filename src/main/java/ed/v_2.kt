package ed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Undispatched resumption: the completion that takes over restoring the thread context, when the
 * continuation chain has one.
 */
object v_2 {
  /** A completion that restores the thread context itself once it completes. */
  interface a_2 {
    /** Saves the context to restore later; true when the caller must restore it now. */
    fun i0(): Boolean

    fun saveThreadContext(context: CoroutineContext, oldValue: Any?)
  }

  /**
   * Walks the continuation's completion chain for a completion of kind a_2 and hands it the old
   * context, or returns null when there is none.
   */
  @JvmStatic
  fun d(continuation: Continuation<*>, context: CoroutineContext, oldValue: Any?): a_2? {
    var frame: Any? = continuation
    while (frame is kotlin.coroutines.jvm.internal.CoroutineStackFrame) {
      if (frame is a_2) {
        frame.saveThreadContext(context, oldValue)
        return frame
      }
      frame = frame.callerFrame
    }
    return null
  }
}
