// Stand-in for the card scanner's back-press callback registration: adds a callback to an activity's back callbacks.
package callbacks

object CallbackRegistration {
    @JvmStatic
    fun register(dispatcher: MutableList<Runnable>, callback: Runnable) {
        dispatcher.add(callback)
    }
}
