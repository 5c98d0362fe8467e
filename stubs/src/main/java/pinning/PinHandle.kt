// Stand-in for Compose's pinned handle of a PinnableContainer (short package): while held (acquired more often than released), the content is kept composed.
package pinning

class PinHandle {
    @JvmField var holds = 0

    val isPinned: Boolean get() = holds > 0

    fun acquire() {
        holds++
    }

    fun release() {
        if (holds > 0) holds--
    }
}
