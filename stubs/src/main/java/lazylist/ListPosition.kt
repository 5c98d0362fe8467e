// Stand-in for a Compose lazy list's saved position: the first visible item and its scroll offset.
package lazylist

data class ListPosition(val index: Int, val offset: Int)
