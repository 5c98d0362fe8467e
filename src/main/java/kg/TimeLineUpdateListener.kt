package kg

import android.animation.ValueAnimator
import com.lanviren.taxi.driver.widget.TimeLine

/**
 * Moves a [TimeLine] as its animator runs: the bar shows the time left of [duration], and empties
 * and stops once [totalDuration] has passed since the time line started.
 */
class TimeLineUpdateListener(
    val timeLine: TimeLine,
    val duration: Long,
    val totalDuration: Long,
    val animator: ValueAnimator
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val elapsed = System.currentTimeMillis() - timeLine.startTime
        if (elapsed >= totalDuration) {
            animator.cancel()
            timeLine.progress = 0
            return
        }
        timeLine.progress = (duration - (animation.animatedValue as Int)).coerceAtLeast(0).toInt()
    }
}
