package animation

import android.animation.ValueAnimator
import android.view.View

/**
 * Cycles a view's background between two colours, back and forth, while it is running and has a
 * view; [update] applies a change of either.
 */
class ColorAnimator {
    var firstColor = 0
    var secondColor = 0
    var view: View? = null
    var running = false
    private var animator: ValueAnimator? = null

    fun update() {
        val target = view
        if (!running || target == null) {
            animator?.cancel()
            animator = null
            return
        }
        if (animator != null) {
            animator?.cancel()
        }
        animator = ValueAnimator.ofArgb(firstColor, secondColor).apply {
            duration = 1000
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { target.setBackgroundColor(it.animatedValue as Int) }
            start()
        }
    }
}
