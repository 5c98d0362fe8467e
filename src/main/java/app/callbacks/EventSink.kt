package app.callbacks

/** Takes the events it is handed. */
interface EventSink {
    fun accept(obj: Any?)
}
