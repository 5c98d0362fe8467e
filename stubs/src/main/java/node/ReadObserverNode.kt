// Stand-in for Compose's ObserverModifierNode (short package): told when values it read have changed.
package node

interface ReadObserverNode {
    fun onObservedReadsChanged()
}
