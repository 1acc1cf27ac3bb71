// Stands in for Kotlin's kotlin.coroutines.Continuation under its R8 name (Kotlin callers).
package oc

/** Bridge: the real Continuation under R8's name. */
typealias d_2<T> = kotlin.coroutines.Continuation<T>
