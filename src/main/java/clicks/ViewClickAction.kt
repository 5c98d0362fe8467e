package clicks

import app.base.BaseController
import app.screen.ScreenViewModel

/**
 * A tap on a part of a screen, chosen by kind; 19: the toolbar of a list screen, which goes back
 * as the toolbar's back button does.
 */
class ViewClickAction(@JvmField val view: BaseController, @JvmField val kind: Int) : Runnable {
    override fun run() {
        val back = (view.state() as ScreenViewModel).backButton
        back.clicks.onNext(back)
    }
}
