package app.driver.ui3

import android.view.View
import app.codec.CodecDispatcher

/**
 * Builds, on first use, what a row view needs; [kind] 1 is the codec that decodes the row's
 * encoded picture.
 */
class ViewInitializer(val view: View, val kind: Int) : () -> Any {
    override fun invoke(): Any = CodecDispatcher(kind)
}
