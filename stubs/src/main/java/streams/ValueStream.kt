// Stand-ins for kotlinx-coroutines' Flow and FlowCollector under short names; a ValueStream also gives its state.
package streams

import continuations.Resumable
import flowstate.ReadOnlyState

interface ValueCollector

interface ValueStream {
    fun collect(collector: ValueCollector, continuation: Resumable): Any?

    fun state(): ReadOnlyState
}
