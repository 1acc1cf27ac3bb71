// Stands in for Kotlin's kotlin.jvm.internal.Ref.ObjectRef under its R8 name (element renamed g).
package vc;

/** A mutable cell a lambda writes its result into; the real ObjectRef is final, so not subclassed. */
public final class r_2<T> {
    public T g;
}
