package viewtypes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Row holders by row kind: a row's view type is its kind's place in [kinds], and [create] builds
 * the holder of that kind, its layout inflated into the list.
 */
class EnumViewTypeFactory<E>(
    private val kinds: Array<E>,
    private val create: (E, (Int) -> Any?) -> RecyclerView.ViewHolder
) {
    fun viewTypeOf(kind: Any?): Int = kinds.indexOf(kind)

    fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        create(kinds[viewType]) { layout -> LayoutInflater.from(parent.context).inflate(layout, parent, false) }
}
