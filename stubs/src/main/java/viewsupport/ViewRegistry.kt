// Stand-in for androidx.core ViewCompat's view-keyed map (viewsupport): the animators kept per view, weakly.
package viewsupport

import android.view.View
import java.util.WeakHashMap

object ViewRegistry {
    @JvmField
    val viewMap = WeakHashMap<View, Any?>()
}
