// Stand-ins for Compose's Recomposer as its close handler reads it (a CompositionRunner whose state is set through updateState: a null expected state sets it outright) and its change applier (records the values applied).
package runtime

import kotlinx.coroutines.flow.MutableStateFlow

class RecompositionRunner : CompositionRunner() {
    @JvmField val runnerState = StateCell(stateFlow)
}

class StateCell(@JvmField val flow: MutableStateFlow<RunnerState?>) {
    fun update(expected: RunnerState?, value: RunnerState): Boolean {
        if (expected == null) {
            flow.value = value
            return true
        }
        return flow.compareAndSet(expected, value)
    }
}

class ChangeApplier {
    @JvmField val recorded: MutableList<Any?> = ArrayList()

    fun record(value: Any?) {
        recorded.add(value)
    }
}
