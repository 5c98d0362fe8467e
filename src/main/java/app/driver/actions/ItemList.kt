/*
 * Backs a ListControl with a RecyclerView that is looked up by id in the activity. Every row is
 * driven by the items list: the holder factory gives each row's view type from its Row type and
 * also creates its holders. Binding a row tags its view with the item, sets a click listener, and
 * hands the holder to the item consumer. Every change to items (set, append, insert, clear) is
 * followed by a full notifyDataSetChanged, so allowAnimation changes nothing.
 */
package app.driver.actions

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AppEventHandler
import app.model2.Row
import decoration.ListStyle
import items.SwipeTarget
import presentation.ListControl
import viewtypes.EnumViewTypeFactory
import java.util.function.BiConsumer
import java.util.function.Consumer

/**
 * A screen's list of rows: each row's holder is made by the kind its item reports (Row.getType);
 * as a row is bound, its holder is handed to the item consumer with the item as the view's tag.
 */
class ItemList(
    activity: Activity,
    id: Int,
    private val holders: EnumViewTypeFactory<*>,
    layoutManager: LinearLayoutManager,
    style: ListStyle
) : ListControl {
    /**
     * Looked up once at construction, so the activity's content view must already contain a
     * RecyclerView with this id; otherwise the non-null property fails here.
     */
    @JvmField val recyclerView: RecyclerView = activity.findViewById(id)
    @JvmField val items: MutableList<Any?> = ArrayList()
    @JvmField val listeners: MutableList<AppEventHandler> = ArrayList()
    private var itemClickListener: BiConsumer<View?, Int?>? = null
    private var itemConsumer: Consumer<Any?>? = null
    @JvmField var refreshCallback: Runnable? = null
    @JvmField var loading = false

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = items.size

        // Items that are not Rows, and null items, pass null to viewTypeOf.
        override fun getItemViewType(position: Int): Int = holders.viewTypeOf((items[position] as? Row)?.type)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            holders.createViewHolder(parent, viewType)

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder.itemView.tag = items[position]
            // The listener field is read at click time, so a listener set after binding still
            // applies. The position comes from the last bind, which the full rebinds keep current.
            holder.itemView.setOnClickListener { itemClickListener?.accept(it, position) }
            // The consumer receives the holder rather than the item; the item is reachable through
            // itemView.tag, which is set before this call.
            itemConsumer?.accept(holder)
        }
    }

    init {
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(style)
        recyclerView.adapter = adapter
    }

    override fun addListener(eventHandler: AppEventHandler) {
        listeners.add(eventHandler)
    }

    override fun clear() {
        items.clear()
        adapter.notifyDataSetChanged()
    }

    override fun setItemClickListener(itemClickListener: BiConsumer<View?, Int?>) {
        this.itemClickListener = itemClickListener
    }

    /**
     * Copies the elements, so later changes to the caller's list do not show until the next call.
     */
    override fun setItems(items: List<*>, allowAnimation: Boolean) {
        this.items.clear()
        this.items.addAll(items)
        adapter.notifyDataSetChanged()
    }

    /** Scrolls the list so the target row sits its offset below the top. */
    override fun setSwipeTarget(swipeTarget: SwipeTarget) {
        (recyclerView.layoutManager as? LinearLayoutManager)
            ?.scrollToPositionWithOffset(swipeTarget.position, swipeTarget.offset)
    }

    override fun setEnabled(enabled: Boolean) {
        recyclerView.isEnabled = enabled
    }

    override fun setVisible(visible: Boolean) {
        recyclerView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setRefreshCallback(refreshCallback: Runnable?) {
        this.refreshCallback = refreshCallback
    }

    override fun appendItems(items: MutableList<*>, allowAnimation: Boolean) {
        this.items.addAll(items)
        adapter.notifyDataSetChanged()
    }

    /**
     * Prepends in the given order: for example, items [c] followed by insertItems([a, b]) gives
     * [a, b, c].
     */
    override fun insertItems(items: MutableList<*>, allowAnimation: Boolean) {
        this.items.addAll(0, items)
        adapter.notifyDataSetChanged()
    }

    override fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    @Suppress("UNCHECKED_CAST")
    override fun setItemConsumer(itemConsumer: Consumer<*>) {
        // Unchecked cast: the consumer is later called with ViewHolders, so a consumer typed for
        // anything else fails with a ClassCastException during binding.
        this.itemConsumer = itemConsumer as Consumer<Any?>
    }
}
