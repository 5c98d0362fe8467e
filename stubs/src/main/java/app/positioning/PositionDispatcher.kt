// Stand-in for Compose's OnPositionedDispatcher: runs the positioned callbacks it holds; the pending callback marks a dispatch already asked for.
package app.positioning

class PositionDispatcher {
    @JvmField
    var pendingCallback: (() -> Unit)? = null
    @JvmField
    val callbacks: MutableList<() -> Unit> = ArrayList()

    fun dispatch() {
        for (callback in callbacks.toList()) callback()
    }
}
