package icons

import android.widget.ImageView
import imaging.ImageProvider

/** Shows images by name. */
object IconLoader {
    /** Shows the image named [name] in [view], or clears it for no name. */
    @JvmStatic
    fun load(provider: ImageProvider, name: String?, view: ImageView) {
        if (name == null) view.setImageDrawable(null) else view.setImageResource(provider.resourceOf(name))
    }
}
