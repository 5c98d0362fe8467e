package app.phone

import android.widget.ImageView
import images.ImageSource

/**
 * An icon from the app's drawable resources.
 */
data class IconResource(val resId: Int) : ImageSource {
    override fun loadInto(view: ImageView) {
        view.setImageResource(resId)
    }
}
