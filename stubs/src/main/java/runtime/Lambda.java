// Stands in for Kotlin's kotlin.jvm.internal.Lambda under an invented package.
package runtime;

/** Bridge: the real Lambda base class, built with the function's arity. */
public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {

    public Lambda(int arity) {
        super(arity);
    }
}
