// Stand-in for appcompat's AppCompatTextHelper: a typeface retrieved for a text view is kept, then applied when recalculated.
package app.text

import android.graphics.Typeface
import android.widget.TextView

class TextStyleHelper(@JvmField val view: TextView) {
    var typeface: Typeface? = null
        private set

    /** Keeps the typeface; false when there is none to apply. */
    fun setTypefaceInternal(typeface: Typeface?): Boolean {
        if (typeface == null) return false
        this.typeface = typeface
        return true
    }

    fun recalculate(async: Boolean) {
        typeface?.let { view.typeface = it }
    }
}
