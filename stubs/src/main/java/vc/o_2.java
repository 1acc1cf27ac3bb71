// Stands in for Kotlin's kotlin.jvm.internal.Ref.BooleanRef under its R8 name (element renamed g).
package vc;

/** A mutable boolean cell shared by callbacks; the real BooleanRef is final, so not subclassed. */
public final class o_2 {
    public boolean g;
}
