// Stand-in for Compose's NestedScrollDispatcher (short name): c gives the coroutine scope of the nested scroll it is attached to (null before it is attached).
package app.ui.handlers

class ScrollDispatcher(@JvmField val c: () -> Any?)
