package listpage

import kotlinx.coroutines.flow.MutableStateFlow

/** The items of a list page; null until the page is loaded. */
class ListModel {
    @JvmField
    val items = MutableStateFlow<List<Any?>?>(null)
}
