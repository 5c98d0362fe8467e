package app.driver.actions

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import app.ui2.LayoutViewFactory

/** Binding of a screen's list: the RecyclerView that shows its rows. */
class LadderView(@JvmField val recyclerView: RecyclerView) {
    /** Makes the holders of the list's rows, when the screen gives one. */
    var holderFactory: LayoutViewFactory? = null

    constructor(
        activity: Activity,
        id: Int,
        holderFactory: LayoutViewFactory,
        itemDecoration: RecyclerView.ItemDecoration? = null
    ) : this(activity.findViewById<RecyclerView>(id)) {
        this.holderFactory = holderFactory
        if (itemDecoration != null) {
            recyclerView.i(itemDecoration)
        }
    }
}
