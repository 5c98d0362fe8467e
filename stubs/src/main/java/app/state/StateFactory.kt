// Stand-in for Compose's mutableStateOf: an observable value holder (a kotlinx StateFlow).
package app.state

import kotlinx.coroutines.flow.MutableStateFlow

object StateFactory {
    @JvmStatic
    fun createState(initial: Any?): MutableStateFlow<Any?> = MutableStateFlow(initial)
}
