// Stand-in for kotlinx.coroutines' ScopeCoroutine under its shrunk name: a job run as a scope under a parent job, holding its handle on that parent.
package jk

import kotlinx.coroutines.Job

open class p_2(parent: Job?) : Job by Job(parent) {
    @Volatile
    @JvmField
    var parentHandle: Any? = ek.q_2(parent)
}
