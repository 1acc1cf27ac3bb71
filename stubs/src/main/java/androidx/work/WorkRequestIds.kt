// Stands in for WorkRequest.Builder.setId(UUID), which WorkManager 2.8 added and the served 2.7.1
// lacks: the built request carries the given id instead of a random one.
package androidx.work

import java.util.UUID

/** Gives the request being built the id [id]. */
fun <B : WorkRequest.Builder<B, *>> B.setId(id: UUID): B {
    mId = id
    mWorkSpec.id = id.toString()
    return this
}
