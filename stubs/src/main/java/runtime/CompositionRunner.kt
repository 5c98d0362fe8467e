// Stand-in for Compose's Recomposer as its shutdown reads it: the lock, the running job, the state and the cause it closed with.
package runtime

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

open class CompositionRunner {
    @JvmField val stateLock = Any()
    @JvmField var runnerJob: Job? = null
    @JvmField val stateFlow = MutableStateFlow<RunnerState?>(null)
    @JvmField var workContinuation: Any? = null
    @JvmField var closeCause: Throwable? = null
}
