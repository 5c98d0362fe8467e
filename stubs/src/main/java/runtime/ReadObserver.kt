// Stand-in for Compose's snapshot read observer: told of each state value read.
package runtime

fun interface ReadObserver {
    fun onRead(value: Any?)
}
