package app.driver.actions

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.carousel.CenterScroller
import app.driver.base.ListSelection
import app.ui2.LayoutViewFactory

/**
 * Binding of a screen's list: the RecyclerView that shows its rows. Given items (a List, as its
 * value), it shows one row per item, made by its holder factory; a row holder that is a
 * uicontract.ValueView shows its item, and a tap on a row hands its item to itemClicks.
 */
class LadderView(@JvmField val recyclerView: RecyclerView) : LadderAdapter, ui.contract.Bindable, app.list.ListScroller {
    /** Makes the holders of the list's rows, when the screen gives one. */
    var holderFactory: LayoutViewFactory? = null

    /** Brings a row to the middle of the list and finds the row there, when the screen gives one. */
    var itemAdapter: CenterScroller? = null

    /** Which row is selected, when the screen gives a selection. */
    var selection: ListSelection? = null

    /** Whether the list scrolls on its own (a list inside a scrolling screen does not). */
    var scrollEnabled: Boolean
        get() = recyclerView.isNestedScrollingEnabled
        set(value) {
            recyclerView.isNestedScrollingEnabled = value
        }

    /** The items the rows show. */
    var items: List<*> = emptyList<Any>()

    /** Told of the item of each row tapped. */
    var itemClicks: java.util.function.Consumer<Any?>? = null

    /** Told of the item of each row swiped away to the left (past half its width, or a touch slop on a row not laid out). */
    var itemSwipes: java.util.function.Consumer<Any?>? = null

    /** Told when the list's last row is shown: the list is at its end. */
    var endReached: Runnable? = null

    override fun setValue(value: Any?) {
        items = value as? List<*> ?: emptyList<Any>()
        val factory = holderFactory ?: return showTexts(value)
        recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = items.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = factory.createViewHolder(parent)

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = items[position]
                (holder as? uicontract.ValueView)?.setValue(item)
                holder.itemView.setOnClickListener { itemClicks?.accept(item) }
                swipeable(holder.itemView, item)
                if (position == items.size - 1) endReached?.run()
            }
        }
    }

    /**
     * Without a holder factory, a list of items shows one text row each: a section (a KeyValueEntry)
     * its header's label, then its items; a transaction row its date and amount, a found driver its
     * name and phone, a confirmation's row its label and value. A tap on an item's
     * row hands the item to itemClicks. Anything but a list leaves the rows as they are.
     */
    private fun showTexts(value: Any?) {
        if (value !is List<*>) return
        val rows = value.flatMap { if (it is commonutil.KeyValueEntry) listOf(it.key) + (it.value as? List<*> ?: emptyList<Any?>()) else listOf(it) }
        recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = rows.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(android.widget.TextView(parent.context)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = rows[position]
                (holder.itemView as android.widget.TextView).text = when (item) {
                    is app.driver.list.HeaderEntry -> item.label
                    is app.driver.list.OrderItemEntry -> item.date + "  " + item.amount
                    is app.driver.mapping.LocationKey -> item.location.name + "  " + item.location.description
                    is app.confirm.PanelRow -> item.label + "  " + item.value
                    is app.cards.SavedCard -> "* " + item.maskedNumber()
                    is app.driver.state.ActionHolder -> item.action.key
                    else -> item.toString()
                }
                holder.itemView.setOnClickListener(if (item is app.driver.list.HeaderEntry) null else View.OnClickListener { itemClicks?.accept(item) })
                swipeable(holder.itemView, item)
                if (position == rows.size - 1) endReached?.run()
            }
        }
    }

    /** Scrolls the row at the position into the middle (the item adapter's way, when the screen gives one), else to the list's start. */
    override fun scrollTo(position: app.list.position.TimezoneIndex) {
        itemAdapter?.scrollToCenter(position.index, recyclerView) ?: recyclerView.i0(position.index)
    }

    /** With itemSwipes, the row follows a drag to the left and, let go far enough, is swiped away. */
    private fun swipeable(row: View, item: Any?) {
        val swipes = itemSwipes ?: return
        var downX = 0f
        row.setOnTouchListener { view, event ->
            when (event.actionMasked) {
                android.view.MotionEvent.ACTION_DOWN -> downX = event.rawX
                android.view.MotionEvent.ACTION_MOVE -> view.translationX = minOf(0f, event.rawX - downX)
                android.view.MotionEvent.ACTION_UP, android.view.MotionEvent.ACTION_CANCEL -> {
                    view.translationX = 0f
                    val far = maxOf(view.width / 2f, android.view.ViewConfiguration.get(view.context).scaledTouchSlop.toFloat())
                    if (event.actionMasked == android.view.MotionEvent.ACTION_UP && downX - event.rawX > far) {
                        swipes.accept(item)
                        return@setOnTouchListener true
                    }
                }
            }
            false
        }
    }

    /** The list takes its taps by row (itemClicks). */
    override fun setAction(action: Runnable?) {}

    override fun setEnabled(enabled: Boolean) {
        recyclerView.isEnabled = enabled
    }

    override fun setVisible(visible: Boolean) {
        recyclerView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Binds every row again, as the adapter's items now read. */
    override fun refresh() {
        recyclerView.adapter?.notifyDataSetChanged()
    }

    /** The list with the given id inside the view, showing the adapter's rows. */
    constructor(parent: View, id: Int, adapter: RecyclerView.Adapter<*>) : this(parent.findViewById<RecyclerView>(id)) {
        recyclerView.adapter = adapter
    }

    /**
     * A list laid out by the given manager, its rows spaced (each after the first) and padded by the
     * spacing config (without one, the list keeps its own padding and rows); with clipToPadding
     * false the rows also draw in the padding.
     */
    constructor(
        recyclerView: RecyclerView,
        holderFactory: LayoutViewFactory,
        layoutManager: LinearLayoutManager,
        clipToPadding: Boolean,
        spacing: SpacingConfig?
    ) : this(recyclerView) {
        this.holderFactory = holderFactory
        recyclerView.layoutManager = layoutManager
        recyclerView.clipToPadding = clipToPadding
        if (spacing == null) return
        recyclerView.setPadding(recyclerView.paddingLeft, spacing.padding, recyclerView.paddingRight, spacing.padding)
        recyclerView.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) {
                if (recyclerView.indexOfChild(child) == 0) return
                val params = child.layoutParams as? ViewGroup.MarginLayoutParams ?: return
                if (layoutManager.orientation == LinearLayoutManager.HORIZONTAL) params.leftMargin = spacing.spacing
                else params.topMargin = spacing.spacing
                child.layoutParams = params
            }

            override fun onChildViewRemoved(parent: View, child: View) {}
        })
    }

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

    /** A list whose rows come from the factory, with the given selection and scrolling. */
    constructor(
        activity: Activity,
        id: Int,
        holderFactory: LayoutViewFactory,
        selection: ListSelection,
        scrollEnabled: Boolean
    ) : this(activity, id, holderFactory) {
        this.selection = selection
        this.scrollEnabled = scrollEnabled
    }
}
