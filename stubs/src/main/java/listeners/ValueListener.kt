// Stand-in for Compose's value observer (shrunk name): told each value applied.
package listeners

fun interface ValueListener {
    fun onValue(value: Any?)
}
