// Stand-ins for kotlinx-coroutines' state flows under short names: create makes a MutableStateFlow, ReadOnlyState is its read-only view.
package flowstate

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object StateFlows {
    @JvmStatic
    fun create(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)
}

class ReadOnlyState(@JvmField val state: StateFlow<Any?>) : StateFlow<Any?> by state
