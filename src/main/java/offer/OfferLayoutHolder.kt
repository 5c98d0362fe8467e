/*
 * Keeps an offer's scroll area in step with its position by setting the alpha of the top and
 * bottom fade views and fading a hint view in or out. The init block registers scroll and layout
 * listeners and a hint view callback, each built around this holder, and these presumably drive
 * updateFadeAndHint. It also sets both arrow icons and posts a SelectionRunnable over five star
 * views 3000 ms after clearing their selection. The state field tracks the hint animation so that
 * a running fade-out is not restarted.
 */
package offer

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import animations.SelectionRunnable
import drawables.DrawableFactory
import icons.ArrowIcon
import interpolation.EasingInterpolator
import listeners.LayoutListener
import listeners.ScrollListener
import mathutil.Clamp
import offerui.ViewAction
import viewsupport.ViewCallbacks

class OfferLayoutHolder(context: Context, offerContainer: ViewGroup) {
    val scrollView: ScrollView = offerContainer.findViewById<ScrollView>(2131362675)
    val hintView: View = offerContainer.findViewById<View>(2131362676)
    val contentView: View = offerContainer.findViewById<View>(2131362673)
    val topFade: View = offerContainer.findViewById<View>(2131362677)
    val bottomFade: View = offerContainer.findViewById<View>(2131362674)
    /**
     * EMPTY after the hint is hidden, HIDING while it fades out, SHOWING once the fade-in has
     * finished.
     */
    var state = HintState.EMPTY

    fun updateFadeAndHint() {
        val childFullHeight = contentView.height
        val scrollFullHeight = scrollView.height
        // The scrollable distance. It is 0 when the content fits, and then both fades get alpha 0
        // and the hint hides.
        val fullHeightDiff = Math.max(0, childFullHeight - scrollFullHeight)

        // Fade the edges over the first and last quarter of the scrollable range.
        val fadeDistanceFactor = 4f
        // For example, with content 2000 and the scroll view 1000, the difference is 1000. At
        // scrollY 100, progress is 0.1, so the top alpha is 0.4 and the bottom alpha (0.9 × 4) is
        // clamped to 1. At scrollY 800, the bottom alpha is 0.8.
        val progress = if (fullHeightDiff > 0) {
            Clamp.clampInt(scrollView.scrollY, 0, fullHeightDiff)
                .toFloat() / fullHeightDiff
        } else {
            0f
        }

        val topFadeAlpha = if (fullHeightDiff > 0) {
            Clamp.clampFloat(fadeDistanceFactor * progress, 0f, 1f)
        } else {
            0f
        }

        val bottomFadeAlpha = if (fullHeightDiff > 0) {
            Clamp.clampFloat((1 - progress) * fadeDistanceFactor, 0f, 1f)
        } else {
            0f
        }

        // apply changes

        topFade.setAlpha(topFadeAlpha)
        bottomFade.setAlpha(bottomFadeAlpha)

        // The bottom alpha is 0 only at the end of the scroll range or when nothing scrolls, and
        // only then does the hint fade out.
        if (bottomFadeAlpha == 0f) {
            // The visibility check skips a hint that is already gone.
            if (state != HintState.HIDING && hintView.visibility == View.VISIBLE) {
                hintView.animate()
                    .alpha(0f)
                    .setDuration(300)
                    .setInterpolator(EasingInterpolator(1))
                    .withEndAction {
                        hintView.visibility = View.GONE
                        // Resetting to EMPTY lets a later nonzero bottom fade show the hint again.
                        state = HintState.EMPTY
                    }
                    .withStartAction { state = HintState.HIDING }
                    .start()
            }
        } else {
            // Because state stays non-SHOWING until the fade-in ends, a call during a fade-out or
            // an unfinished fade-in starts a new fade-in.
            if (state != HintState.SHOWING) {
                hintView.animate()
                    .alpha(1f)
                    .setDuration(300)
                    .setInterpolator(EasingInterpolator(1))
                    .withEndAction { state = HintState.SHOWING }
                    .withStartAction { hintView.visibility = View.VISIBLE }
                    .start()
            }
        }
    }

    init {
        scrollView.viewTreeObserver.addOnScrollChangedListener(ScrollListener(this, 1))
        scrollView.viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(this, 2))
        ViewCallbacks.register(hintView, ViewAction(this, 9))

        val imageBackward = offerContainer.findViewById<ImageView>(2131362703)
        imageBackward.setImageDrawable(
            DrawableFactory.create(ArrowIcon.BACKWARD, context, 2131166086)
        )
        val imageForward = offerContainer.findViewById<ImageView>(2131362689)
        imageForward.setImageDrawable(
            DrawableFactory.create(ArrowIcon.FORWARD, context, 2131166086)
        )
        val deviceStars = offerContainer.findViewById<View>(2131362682)
        val genericStars = offerContainer.findViewById<View>(2131362699)
        val businessStars = offerContainer.findViewById<View>(2131362704)
        val greenStars = offerContainer.findViewById<View>(2131362715)
        val xlStars = offerContainer.findViewById<View>(2131362690)

        genericStars.isSelected = false
        deviceStars.isSelected = false
        businessStars.isSelected = false
        greenStars.isSelected = false
        xlStars.isSelected = false
        // All five star views start unselected, and the runnable receives them 3000 ms later.
        genericStars.postDelayed(SelectionRunnable(genericStars, deviceStars, businessStars, greenStars, xlStars), 3000)
    }
}
