// Stand-in for Compose's Animation (short name): the value it gives at a play time, and how long it plays.
package app.ui.callbacks

interface AnimationCallback {
    val durationNanos: Long

    fun valueAt(playTimeNanos: Long): Any?
}
