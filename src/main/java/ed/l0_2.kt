package ed

/**
 * A task that delivers a continuation's result: j takes the state, e finds the failure in it and
 * g the value.
 */
abstract class l0_2<in T> {
  abstract fun j(): Any?

  open fun e(state: Any?): Throwable? = state as? Throwable

  @Suppress("UNCHECKED_CAST")
  open fun <T> g(state: Any?): T = state as T
}
