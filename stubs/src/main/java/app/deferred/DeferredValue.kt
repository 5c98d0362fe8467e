// Stand-in for a lazily computed value (Compose's deferred state read): worked out from its producer when asked.
package app.deferred

class DeferredValue(private val producer: () -> Any?) {
    fun compute(): Any? = producer()
}
