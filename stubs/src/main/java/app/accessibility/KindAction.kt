// Stand-in for Compose's lazy-layout lambdas: a function that hands out the item provider (kind 1) or the prefetch state (kind 3) it was made with.
package app.accessibility

class KindAction(@JvmField val target: Any, @JvmField val kind: Int) : () -> Any {
    override fun invoke(): Any = target
}
