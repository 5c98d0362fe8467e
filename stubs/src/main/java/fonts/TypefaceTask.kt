// Stand-in for androidx.core's task that hands a retrieved typeface to its callback.
package fonts

import android.graphics.Typeface
import graphics.FontCallback

class TypefaceTask(@JvmField val kind: Int, private val callback: FontCallback, private val typeface: Typeface?) : Runnable {
    override fun run() = callback.onTypefaceRetrieved(typeface)
}
