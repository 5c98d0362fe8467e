package clicks

import android.view.View

/**
 * Runs the action on each click of its view.
 */
class ClickHandler(private val action: Runnable) : View.OnClickListener {
    override fun onClick(view: View) {
        action.run()
    }
}
