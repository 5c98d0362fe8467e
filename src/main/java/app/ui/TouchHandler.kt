/*
 * Routes touch events to one of several behaviours chosen by a tag fixed at construction. The
 * behaviours are tap tracking for a dropdown, running down and up callbacks, tap-to-focus for the
 * card-scan camera, and forwarding to a host's root view. Tags 0 and 1 always return false, so
 * other handlers still see the event; tag 2 always consumes it, and any other tag returns whatever
 * the root view's dispatch returns.
 */
package app.ui

import android.graphics.PointF
import android.graphics.Rect
import android.hardware.Camera
import android.view.MotionEvent
import android.view.View
import app.presenter.CameraPresenter
import com.stripe.android.stripecardscan.cardscan.CardScanActivity
import ui.binding.TouchRunnables
import viewhost.ViewHostHolder

class TouchHandler(val target: Any, val tag: Int) : View.OnTouchListener
{

    public override fun onTouch(view: View, event: MotionEvent): Boolean
    {
        when (tag)
        {
            0 ->
            {
                val state = target as DropdownState
                // Only ACTION_UP (1) is handled, so a tap counts once, when the finger lifts.
                if (event.action == 1)
                {
                    val time = System.currentTimeMillis() - state.lastTapTime
                    // A tap more than 300 ms after the previous one, or with a clock that went
                    // backwards, first clears isTapped. Within the window, the flag stays as it
                    // was when performTap runs.
                    if (time < 0L || time > 300L)
                    {
                        state.isTapped = false
                    }
                    state.performTap()
                    state.isTapped = true
                    state.lastTapTime = System.currentTimeMillis()
                }
                return false
            }
            1 ->
            {
                val runnables = target as TouchRunnables
                // Masking with 255 drops the pointer-index bits. ACTION_DOWN (0) runs the down
                // callback, while ACTION_UP (1) and ACTION_CANCEL (3) both run the up callback.
                when (event.action and 255)
                {
                    0 ->
                    {
                        runnables.down?.run()
                    }
                    1, 3 ->
                    {
                        runnables.up?.run()
                    }
                    else ->
                    {
                    }
                }
                return false
            }
            2 ->
            {
                val activity = target as CardScanActivity
                val pointF =
                    PointF(event.x + activity.H().left, event.y + activity.H().top)
                val presenter = activity.z() as CameraPresenter
                val camera = presenter.camera
                if (camera != null)
                {
                    val parameters = camera.parameters
                    // A maxNumFocusAreas of 0 means the camera does not support focus areas, and
                    // the parameters are left untouched.
                    if (parameters.maxNumFocusAreas > 0)
                    {
                        // Focus on a 300x300 area of the -1000..1000 camera space centred on the
                        // touched point, shifted where needed to stay inside those bounds.
                        val x = ((event.x / view.width) * 2000f - 1000f).toInt().coerceIn(-850, 850)
                        // For example, a touch at x 900 in a 1000-wide view maps to 800 and gives
                        // 650 to 950. A touch at x 990 maps to 980, is clamped to 850, and gives
                        // 700 to 1000.
                        val y = ((event.y / view.height) * 2000f - 1000f).toInt().coerceIn(-850, 850)
                        val rect = Rect(x - 150, y - 150, x + 150, y + 150)
                        val arrayList = ArrayList<Camera.Area>()
                        // 1000 is the highest weight a Camera.Area accepts.
                        arrayList.add(Camera.Area(rect, 1000))
                        parameters.focusAreas = arrayList
                        CameraPresenter.applyParameters(camera, parameters)
                    }
                }
                // The event is consumed even when no camera is open or focus areas are
                // unsupported.
                return true
            }
            else -> return (target as ViewHostHolder).rootView.dispatchTouchEvent(event)
        }
    }
}
