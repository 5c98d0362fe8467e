package pending

import android.view.View

/**
 * A click waiting to be delivered: the listener and the view that was clicked.
 */
class ClickHolder(val listener: View.OnClickListener, val view: View) {
    companion object {
        @JvmStatic
        fun dispatch(holder: ClickHolder) {
            holder.listener.onClick(holder.view)
        }
    }
}
