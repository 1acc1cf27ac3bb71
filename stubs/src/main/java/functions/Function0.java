// Stands in for Kotlin's kotlin.jvm.functions.Function0 under an invented package.
package functions;

/** Bridge: the real Function0 (invoke()), so the library takes these objects as they are. */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
