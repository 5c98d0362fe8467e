// Stand-in for kotlinx.coroutines' Job companion under its shrunk name: b is the context key of a Job (the real one).
package ek

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

object A_2 {
    @JvmField
    val b: CoroutineContext.Key<Job> = Job
}
