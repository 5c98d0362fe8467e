package imaging

import android.content.Context

/** Finds the app's images by name: the drawable named like the image, in lower case; 0 for none. */
class ImageProvider(@JvmField val context: Context) {
    fun resourceOf(name: String): Int =
        context.resources.getIdentifier(name.lowercase(), "drawable", context.packageName)
}
