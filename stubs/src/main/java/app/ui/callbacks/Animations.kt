// Stand-in for Compose animation's shared arc tables: the cumulative arc lengths of a quarter ellipse per degree (0..90), filled by whoever samples one; the default converter of an animated value to and from its vector; and the frame loop that plays an animation on its state.
package app.ui.callbacks

import coroutines.Completion
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

object Animations {
    @JvmField
    val arcLengths = FloatArray(91)

    /** Converts a value to its animation vector and back; the default keeps the value as it is. */
    class VectorConverter(@JvmField val toVector: (Any?) -> Any?, @JvmField val fromVector: (Any?) -> Any?)

    @JvmField
    val defaultConverter = VectorConverter({ it }, { it })

    /** Time between two frames of the frame loop. */
    const val FRAME_MILLIS = 16L

    /**
     * Plays the animation on the target, one frame every FRAME_MILLIS from startTimeNanos (the
     * first frame's time when 0): each frame sets the target's value to the animation's value at
     * that play time and runs the block on the target; it returns once the animation has played
     * for its duration. The continuation keeps the target, animation, block and start time while a
     * frame is awaited, and resumes the loop.
     */
    @JvmStatic
    fun animate(target: AnimationTarget?, animation: AnimationCallback?, startTimeNanos: Long, block: Function1<Any?, Any?>?, completion: Completion): Any? {
        val cont: SuspendingContinuation
        if (completion is SuspendingContinuation && completion.labelBits and Int.MIN_VALUE != 0) {
            cont = completion
            cont.labelBits -= Int.MIN_VALUE
        } else {
            cont = SuspendingContinuation(completion)
            cont.owner = target
            cont.callback = animation
            cont.function = block
            cont.flow = Ref.ObjectRef<Any?>().also { it.element = startTimeNanos }
        }
        val state = cont.owner!!
        val played = cont.callback!!
        val start = cont.flow!!
        while (true) {
            val now = System.nanoTime()
            if (start.element == 0L) start.element = now
            val playTime = now - start.element as Long
            state.isRunning = true
            state.lastFrameTimeNanos = now
            state.value = played.valueAt(minOf(playTime, played.durationNanos))
            cont.function?.invoke(state)
            if (playTime >= played.durationNanos) {
                state.isRunning = false
                return Unit
            }
            cont.labelBits = 1
            val frame: suspend () -> Unit = { delay(FRAME_MILLIS) }
            if (frame.startCoroutineUninterceptedOrReturn(cont) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
    }
}
