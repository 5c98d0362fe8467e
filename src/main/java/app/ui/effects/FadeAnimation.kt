package app.ui.effects

import android.view.View

/**
 * A fade of one view: the animator's value is the view's alpha.
 */
class FadeAnimation(@JvmField val view: View)
