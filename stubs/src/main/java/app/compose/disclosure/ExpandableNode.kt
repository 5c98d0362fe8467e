// Stand-in for an expandable Compose node (under app.compose.disclosure): whether it is expanded, as a mutable state.
package app.compose.disclosure

import kotlinx.coroutines.flow.MutableStateFlow

class ExpandableNode(expanded: Boolean) {
    @JvmField
    val expanded = MutableStateFlow<Any?>(expanded)
}
