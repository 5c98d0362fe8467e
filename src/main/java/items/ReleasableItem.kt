package items

/**
 * Holds a resource until it is released; release runs its release action once, later calls do
 * nothing.
 */
class ReleasableItem(private val onRelease: Runnable) {
    @Volatile
    var released = false
        private set

    companion object {
        @JvmStatic
        fun release(item: ReleasableItem) {
            synchronized(item) {
                if (item.released) return
                item.released = true
            }
            item.onRelease.run()
        }
    }
}
