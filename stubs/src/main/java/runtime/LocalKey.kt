// Stand-in for Compose's CompositionLocal (short package): a key for a value provided down the tree, with its default.
package runtime

class LocalKey(private val defaultFactory: () -> Any?) {
    fun defaultValue(): Any? = defaultFactory()
}
