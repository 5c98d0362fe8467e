// Stand-in for a performance library's event recorder under a short name: a named event with a number.
package events

interface EventRecorder {
    fun recordEvent(name: String?, param: Long)
}
