// Stand-in for androidx's AnimationHandler as its frame callback provider drives it: told of each frame.
package frames

fun interface FrameCallbackTarget {
    fun onFrame(frameTimeNanos: Long)
}
