package fd

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext

/**
 * Dispatches onto a Handler. With invokeImmediately, a block already on the handler's thread runs
 * in place instead of being posted.
 */
class HandlerContext(
  private val handler: Handler,
  private val name: String?,
  private val invokeImmediately: Boolean,
) : HandlerDispatcher() {
  override fun isDispatchNeeded(context: CoroutineContext): Boolean =
    !invokeImmediately || Looper.myLooper() != handler.looper

  override fun dispatch(context: CoroutineContext, block: Runnable) {
    handler.post(block)
  }

  override fun toString(): String = name ?: handler.toString()
}
