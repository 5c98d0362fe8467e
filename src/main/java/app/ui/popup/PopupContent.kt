package app.ui.popup

import android.view.View

/**
 * What a popup shows, and the view it is anchored to.
 */
class PopupContent(@JvmField val anchor: View)
