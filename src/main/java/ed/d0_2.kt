package ed

/**
 * Debug helpers.
 */
object d0_2 {
  /** The identity hash of an object in hex, as toString shows it. */
  @JvmStatic
  fun c(obj: Any): String = Integer.toHexString(System.identityHashCode(obj))
}
