package choreo

import android.view.Choreographer
import app.callbacks.AppHelper
import frames.FrameCallbackTarget

/** The Choreographer callback of a frame-driven helper: each frame goes to the helper's target. */
class FrameCallbackAdapter(@JvmField val helper: AppHelper) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        (helper.first as FrameCallbackTarget).onFrame(frameTimeNanos)
    }
}
