package offer

import android.view.MotionEvent
import android.view.View
import android.widget.ScrollView
import kotlin.math.abs

/**
 * Splits one touch stream between a vertical ScrollView and a horizontally scrolling view,
 * choosing by which axis first moves past threshold from the down point.
 */
open class ScrollTouchDelegate(val threshold: Float, val viewVertical: ScrollView, val viewHorizontal: View) :
    View.OnTouchListener {
    var touchStartX = 0f
    var touchStartY = 0f

    var direction = TouchDecision.MAKING_DECISION

    /**
     * Always returns true, so this listener consumes every event it receives.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Forward the event to the view currently handling the gesture
        when (direction) {
            // Until a direction is chosen, events go to the vertical view, so it sees the down and
            // the early moves.
            TouchDecision.MAKING_DECISION,
            TouchDecision.DELEGATE_TO_VERTICAL_VIEW -> viewVertical.onTouchEvent(event)
            TouchDecision.DELEGATE_TO_HORIZONTAL_VIEW -> viewHorizontal.onTouchEvent(event)
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartX = event.x
                touchStartY = event.y
                direction = TouchDecision.MAKING_DECISION
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                if (direction == TouchDecision.MAKING_DECISION) {
                    // Distances are measured from the down point, not the previous move. Vertical
                    // is checked first, so a diagonal past threshold on both axes goes vertical.
                    val touchDeltaY = abs(event.y - touchStartY)
                    // Decide on direction when moved far enough.
                    if (touchDeltaY > threshold) {
                        // Vertical swipe: pass the following events to the scroll view,
                        // but not this move event.
                        direction = TouchDecision.DELEGATE_TO_VERTICAL_VIEW
                        // The move that triggers this has already reached the scroll view above,
                        // as every event does while deciding.
                        return true
                    } else if (abs(event.x - touchStartX) > threshold) {
                        // Horizontal swipe: start the gesture on the horizontal view with a
                        // synthetic ACTION_DOWN event.
                        val syntheticDown = MotionEvent.obtain(event)
                        // The copy keeps the current coordinates, so the horizontal view's gesture
                        // starts where the swipe was decided, not where the finger went down.
                        syntheticDown.action = MotionEvent.ACTION_DOWN
                        viewHorizontal.onTouchEvent(syntheticDown)
                        // obtain() takes the copy from a pool, so it is returned after use.
                        syntheticDown.recycle()
                        // Now start forwarding to the horizontally scrolling view.
                        direction = TouchDecision.DELEGATE_TO_HORIZONTAL_VIEW
                    }
                }
                return true
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                // The up or cancel was already forwarded above, so the view that owned the gesture
                // sees its end before the reset.
                direction = TouchDecision.MAKING_DECISION
                return true
            }

            else -> return true
        }
    }
}
