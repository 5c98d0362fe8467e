package predicates

import dispatch.LoopJob
import java.util.function.Predicate

/**
 * Tests a dispatch loop's job, the test chosen by kind: 17 has runs running, 18 has runs queued,
 * 19 and 20 still want a run.
 */
class SwitchPredicate(val kind: Int) : Predicate<Any?> {
    override fun test(value: Any?): Boolean {
        val job = value as LoopJob
        return when (kind) {
            17 -> job.running > 0L
            18 -> job.queued > 0L
            else -> job.wanted > 0L
        }
    }
}
