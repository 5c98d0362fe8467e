/*
 * Shows a horizontal progress bar that fills from empty to full over a given number of
 * milliseconds. startAnimation cancels any running ValueAnimator, sets the bar's maximum to the
 * duration and starts a new animator that counts from 0 to that maximum, with a
 * TimeLineUpdateListener attached. The progress drawable comes from the XML attributes, or from a
 * bundled drawable when none is given. A disabled bar drops every progress value and goes to zero
 * instead.
 */
package com.lanviren.taxi.driver.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import com.lanviren.taxi.driver.R
import kg.TimeLineUpdateListener

class TimeLine(context: Context, attrs: AttributeSet?) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {

    /**
     * Kept so that a restart or a detach can cancel the running animation and drop its listeners.
     */
    private var animator: ValueAnimator? = null
    var startTime: Long = 0

    init {
        val res = IntArray(1)
        res[0] = android.R.attr.progressDrawable
        // Reads only android:progressDrawable from the XML attributes; the typed array is recycled
        // right after the drawable is taken out.
        val styledAttributes = context.obtainStyledAttributes(attrs, res, 0, 0)
        var progressDrawable = styledAttributes.getDrawable(0)
        styledAttributes.recycle()
        if (progressDrawable == null) {
            progressDrawable = resources.getDrawable(R.drawable.progress_timeline, null)
        }
        setProgressDrawable(progressDrawable)
    }

    fun startAnimation(duration: Long, totalDuration: Long) {
        animator?.let {
            it.cancel()
            it.removeAllUpdateListeners()
        }
        // The maximum equals the duration in milliseconds: a duration of 5000 gives a maximum of
        // 5000, so the animator counts from 0 to 5000 over 5000 ms.
        max = duration.toInt()
        // Wall-clock time of the latest start, overwritten on every call.
        startTime = System.currentTimeMillis()
        val newAnimator = ValueAnimator.ofInt(0, max)
        newAnimator.removeAllUpdateListeners()
        val timeLineUpdateListener = TimeLineUpdateListener(this, duration, totalDuration, newAnimator)
        newAnimator.addUpdateListener(timeLineUpdateListener)
        newAnimator.setIntValues(0, max)
        newAnimator.duration = duration
        newAnimator.start()
        animator = newAnimator
    }

    /**
     * Stops the animation once the view leaves the window, so that no more updates reach a
     * detached bar.
     */
    override fun onDetachedFromWindow() {
        animator?.let {
            it.cancel()
            it.removeAllUpdateListeners()
        }
        super.onDetachedFromWindow()
    }

    // While disabled the bar is kept empty
    @Synchronized
    override fun setProgress(progress: Int) {
        if (isEnabled) {
            super.setProgress(progress)
        } else {
            // This calls the two-argument overload, which animates the change, because calling the
            // one-argument form would come straight back into this override.
            setProgress(0, true)
        }
    }
}
