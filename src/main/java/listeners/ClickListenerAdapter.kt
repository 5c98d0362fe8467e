package listeners

import android.view.View

/**
 * Runs the action on each click of the view it is set on.
 */
class ClickListenerAdapter(private val action: Runnable) : View.OnClickListener {
    override fun onClick(view: View) {
        action.run()
    }
}
