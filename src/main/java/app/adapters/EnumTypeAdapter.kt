package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model2.Row

/**
 * A list adapter whose rows are made by row kind: a row's view type is the place of its item's kind
 * (Row.getType, or a list item's getType) in [types], and [createHolder] makes the holder of a kind
 * with a layout inflater; [binder], once the screen sets one, shows each item in its holder.
 */
class EnumTypeAdapter<E>(
    private val types: Array<E>,
    private val createHolder: Function2<Any?, Any?, Any?>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField val items: MutableList<Any?> = ArrayList()

    @JvmField var binder: java.util.function.BiConsumer<RecyclerView.ViewHolder, Any?>? = null

    fun setItems(items: List<*>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = types.indexOf(items[position].let { if (it is Row) it.type else (it as? listing.ListItem)?.type })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createHolder.invoke(types[viewType], { layout: Int -> LayoutInflater.from(parent.context).inflate(layout, parent, false) })
            as RecyclerView.ViewHolder

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.tag = items[position]
        binder?.accept(holder, items[position])
    }
}
