// Stand-in for Compose's derived state: a value worked out from its calculation each time it is asked.
package app.store

class ValueNode(private val calculation: () -> Any?) {
    fun computeValue(): Any? = calculation()
}
