package fd

import ed.CoroutineDispatcher

/**
 * A dispatcher that runs blocks on an Android Handler's thread.
 */
abstract class HandlerDispatcher : CoroutineDispatcher()
