// Stand-in for androidx.viewbinding's ViewBindings (under app.support): finds a view by id among the children of a view group.
package app.support

import android.view.View
import android.view.ViewGroup

object ViewFinder {
    @JvmStatic
    fun findChildViewById(rootView: View?, id: Int): View? {
        if (rootView !is ViewGroup) return null
        for (index in 0 until rootView.childCount) {
            val view = rootView.getChildAt(index).findViewById<View>(id)
            if (view != null) return view
        }
        return null
    }
}
