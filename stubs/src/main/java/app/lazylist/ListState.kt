// Stand-in for Compose's LazyListState as prefetch reads it: the last layout result, the prefetch state, and whether prefetch is of high priority.
package app.lazylist

import app.prefetch.PrefetchState
import kotlinx.coroutines.flow.MutableStateFlow

class ListState(@JvmField val prefetchState: PrefetchState, @JvmField val highPriority: Boolean) {
    @JvmField
    val layoutResult = MutableStateFlow<Any?>(null)
}

/** The constraints the items are measured with. */
class LayoutResult(@JvmField val childConstraints: Long)
