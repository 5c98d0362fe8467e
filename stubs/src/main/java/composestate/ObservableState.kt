// Stand-ins for Compose runtime's State and mutableStateOf under short names: a value readers observe; StateFactory.mutable makes one that can be set.
package composestate

interface ObservableState {
    val value: Any?
}

class MutableObservableState(initial: Any?) : ObservableState {
    @Volatile
    override var value: Any? = initial
}

object StateFactory {
    @JvmStatic
    fun mutable(initial: Any?): MutableObservableState = MutableObservableState(initial)
}
