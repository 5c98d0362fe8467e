// Stand-in for Compose's AnimationState (short name): the animated value, whether it is running, and when its last frame ran.
package app.ui.callbacks

class AnimationTarget(@JvmField var value: Any?) {
    @JvmField var isRunning = false
    @JvmField var lastFrameTimeNanos = 0L
}
