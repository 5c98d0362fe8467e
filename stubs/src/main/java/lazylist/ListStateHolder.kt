// Stand-in for Compose's LazyListState (type only).
package lazylist

interface ListStateHolder
