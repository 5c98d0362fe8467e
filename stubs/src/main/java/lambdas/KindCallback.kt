// Stand-in for Compose's completion lambdas; kind 15: the runner's job completed, so its shutdown finishes with the cause (the job's own failure, else the one it was cancelled with).
package lambdas

import runtime.CompositionRunner
import runtime.RunnerState

class KindCallback(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val cause: Throwable?) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        val runner = target as CompositionRunner
        synchronized(runner.stateLock) {
            runner.closeCause = error ?: cause
            runner.runnerJob = null
            runner.stateFlow.value = RunnerState.ShutDown
        }
    }
}
