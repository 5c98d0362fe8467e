/*
 * Turns each animation frame into a property change on target, with kind choosing the target type
 * and the property, and every branch casting target to that type. Values come from animatedValue,
 * except kind 4, which drives a state object from animatedFraction.
 */
package app.ui.animation

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import app.common.ComponentHolder
import app.ui.effects.FadeAnimation
import app.ui.motion.AnimationState
import app.ui.popup.PopupContent
import app.ui.progress.ProgressAnimator
import app.ui.shape.ShapeAnimator

import com.google.android.material.datepicker.h_2

/**
 * Applies animator updates to [target]; [kind] selects how the target is updated.
 */
class AnimationUpdateListener(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Fixes kind 1, so each update invalidates the parent of the popup anchor.
     */
    constructor(source: h_2, view: View) : this(source, 1)

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            // Maps a value from 0 to 1 onto alpha from 0 to 255, truncating so 0.5 gives 127, and
            // stores the raw value as fadeProgress.
            0 -> (target as FadeTarget).let {
                val value = animation.animatedValue as Float
                it.overlay.alpha = (255.0f * value).toInt()
                it.fadeProgress = value
            }
            1 -> (((target as h_2).b as PopupContent).anchor.parent as View).invalidate()
            2 -> (target as FadeAnimation).let { it.view.alpha = animation.animatedValue as Float }
            3 -> (target as ProgressAnimator).let { it.progress = animation.animatedValue as Float }
            4 -> (target as ComponentHolder).let {
                val fraction = animation.animatedFraction
                val state = it.state as AnimationState
                // The value is computed and the fraction recorded before applyValue runs, so the
                // holder sees the updated state.
                state.currentValue = state.valueAt(fraction)
                state.updateFraction(fraction)
                it.applyValue(state.currentValue)
            }
            5 -> (target as ShapeAnimator).let {
                it.progress = animation.animatedValue as Float
                // Reassigns the current shape to the drawable after progress changes; skipped when
                // there is no drawable.
                it.shapeDrawable?.shape = it.shape
            }

            6 -> (target as TextView).setTextColor(animation.animatedValue as Int)
            else -> (target as ViewGroup).let {
                // Any kind outside 0 to 6 lands here: only the top padding follows the value,
                // truncated to whole pixels.
                val padding = (animation.animatedValue as Float).toInt()
                it.setPadding(it.paddingLeft, padding, it.paddingRight, it.paddingBottom)
            }
        }
    }
}
