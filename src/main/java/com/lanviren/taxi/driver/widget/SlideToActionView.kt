package com.lanviren.taxi.driver.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/**
 * A slider the driver swipes across to confirm an action; it shows the action's name.
 */
class SlideToActionView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val label = TextView(context).also {
        addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setText(text: String?) {
        label.text = text
    }

    /** The slider's own colour. */
    fun setColor(color: Int) {
        setBackgroundColor(color)
    }

    /** The colour of what the slider shows: its label. */
    fun setContentColor(color: Int) {
        label.setTextColor(color)
    }

    companion object {
        /** As the slider is swiped, its label fades out with the progress (0 to 1). */
        @JvmStatic
        fun onSlideProgress(view: SlideToActionView, progress: Float) {
            view.label.alpha = 1f - progress.coerceIn(0f, 1f)
        }
    }
}
