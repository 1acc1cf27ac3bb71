package ed

/**
 * Debug helpers.
 */
object DebugStrings {
  /** The identity hash of an object in hex, as toString shows it. */
  @JvmStatic
  fun hexAddress(obj: Any): String = Integer.toHexString(System.identityHashCode(obj))
}
