// Stand-in for Compose's CompositionLocal (short package): a key for a value provided down the tree, with its default, which may be worked out from the other values provided where it is read.
package runtime

class LocalKey(private val defaultFactory: (LocalAccessorScope) -> Any?) {
    fun defaultValue(scope: LocalAccessorScope): Any? = defaultFactory(scope)
}
