// Stand-in for kotlinx.coroutines' JobSupport statics under a shrunk name: b reads a scoped coroutine's parent handle.
package ek

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

object v0_2 {
    @JvmField
    val b: AtomicReferenceFieldUpdater<jk.p_2, Any?> =
        AtomicReferenceFieldUpdater.newUpdater(jk.p_2::class.java, Any::class.java, "parentHandle")
}
