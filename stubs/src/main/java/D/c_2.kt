// Stand-in for D.c_2 (Compose's Animatable under a shrunk name): a float value; animateTo moves it to a target over a tween's duration, eased, one frame at a time; n reads it.
package D

import kotlinx.coroutines.delay

class c_2(initial: Float) {
    @Volatile
    private var value: Float = initial

    fun n(): Any = value

    suspend fun animateTo(target: Float, spec: P_2) {
        val start = value
        val frames = maxOf(1, spec.durationMillis / FRAME_MILLIS)
        for (frame in 1..frames) {
            delay(FRAME_MILLIS.toLong())
            value = start + (target - start) * spec.easing.a(frame.toFloat() / frames)
        }
    }

    private companion object {
        const val FRAME_MILLIS = 16
    }
}
