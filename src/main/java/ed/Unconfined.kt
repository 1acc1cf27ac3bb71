package ed

import kotlin.coroutines.CoroutineContext

/**
 * The unconfined dispatcher: it never asks to dispatch, and a block handed to it runs at once on
 * the calling thread.
 */
object Unconfined : CoroutineDispatcher() {
  override fun dispatch(context: CoroutineContext, block: Runnable) {
    block.run()
  }

  override fun toString(): String = "Dispatchers.Unconfined"
}
