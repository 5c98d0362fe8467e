package app.driver.actions

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Picture
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.carousel.CenterScroller
import app.driver.base.ListSelection
import app.ui2.LayoutViewFactory
import holders.SwipeItemHolder
import items.FixedItemHolder
import touch.SwipeTouchHelper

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

    /** Binds each item into its row's holder, when the screen gives one. */
    var rowBinder: app.list.ItemBinder? = null

    /** Told of the item of each row tapped. */
    var itemClicks: java.util.function.Consumer<Any?>? = null

    /**
     * Told of the item of each row swiped away to the left (past half its width, or a touch slop on
     * a row not laid out); the swipe follows the rows' rules (SwipeCallback): a fixed row (a header)
     * doesn't move and a row that can't be removed (a pending card) stops at half its width.
     */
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
                rowBinder?.bindView(item, holder as app.list.BaseListener)
                holder.itemView.setOnClickListener { itemClicks?.accept(item) }
                swipeable(holder, item)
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

            /** A header is fixed (1), a pending card can't be removed (2), any other row can (0). */
            override fun getItemViewType(position: Int) = when (val item = rows[position]) {
                is app.driver.list.HeaderEntry -> 1
                is app.events.CardItem -> if (item.pending) 2 else 0
                else -> 0
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                if (viewType == 1) FixedRow(android.widget.TextView(parent.context)) else Row(android.widget.TextView(parent.context), viewType == 0)

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = rows[position]
                (holder.itemView as android.widget.TextView).text = when (item) {
                    is app.driver.list.HeaderEntry -> item.label
                    is app.driver.list.OrderItemEntry -> item.date + "  " + item.amount
                    is app.driver.mapping.LocationKey -> item.location.name + "  " + item.location.description
                    is app.confirm.PanelRow -> item.label + "  " + item.value
                    is app.cards.SavedCard -> "* " + item.maskedNumber()
                    is app.driver.state.ActionHolder -> item.action.key
                    is app.events.CardItem -> listOfNotNull(item.maskedNumber, item.expiry,
                        if (item.expired) recyclerView.context.getString(com.lanviren.taxi.driver.R.string.card_expired) else null,
                        if (item.pending) recyclerView.context.getString(com.lanviren.taxi.driver.R.string.card_pending) else null).joinToString("  ")
                    else -> item.toString()
                }
                holder.itemView.setOnClickListener(if (item is app.driver.list.HeaderEntry) null else View.OnClickListener { itemClicks?.accept(item) })
                swipeable(holder, item)
                if (position == rows.size - 1) endReached?.run()
            }
        }
    }

    /** Scrolls the row at the position into the middle (the item adapter's way, when the screen gives one), else to the list's start. */
    override fun scrollTo(position: app.list.position.TimezoneIndex) {
        itemAdapter?.scrollToCenter(position.index, recyclerView) ?: recyclerView.scrollToPosition(position.index)
    }

    /** A row of texts that can be swiped away, or only to half its width when it can't be removed. */
    private class Row(view: View, private val removable: Boolean) : RecyclerView.ViewHolder(view), SwipeItemHolder {
        override fun allowsFullSwipe() = removable
    }

    /** A row of texts that is never swiped (a header). */
    private class FixedRow(view: View) : RecyclerView.ViewHolder(view), FixedItemHolder

    /** What the swipe draws under the row being swiped; the list draws it under its rows. */
    private var under = Picture()

    /** The row whose swipe the rows' rules stopped short. */
    private var stopped: RecyclerView.ViewHolder? = null

    /** The rows' swipe (SwipeCallback), with its controller and touch helper over the list. */
    private val swipe by lazy {
        val controller = SwipeController()
        val callback = SwipeCallback(controller, ColorDrawable(0xFFC62828.toInt()))
        controller.touchHelper = SwipeTouchHelper(callback, recyclerView)
        controller.swipeCancelled.subscribe { stopped = it }
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun onDraw(canvas: Canvas, parent: RecyclerView) {
                canvas.drawPicture(under)
            }
        })
        callback
    }

    /**
     * With itemSwipes, the row follows a drag to the left as the swipe draws it and, let go far
     * enough, is swiped away: a fixed row doesn't move, and one that can't be removed stops at half
     * its width and goes back.
     */
    private fun swipeable(holder: RecyclerView.ViewHolder, item: Any?) {
        val swipes = itemSwipes ?: return
        val callback = swipe
        var downX = 0f
        holder.itemView.setOnTouchListener { view, event ->
            if (callback.getMovementFlags(recyclerView, holder) == 0) return@setOnTouchListener false
            when (event.actionMasked) {
                android.view.MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX
                    stopped = null
                }
                android.view.MotionEvent.ACTION_MOVE -> if (stopped !== holder) draw(callback, holder, minOf(0f, event.rawX - downX))
                android.view.MotionEvent.ACTION_UP, android.view.MotionEvent.ACTION_CANCEL -> {
                    draw(callback, holder, 0f)
                    callback.clearView(recyclerView, holder)
                    val slop = android.view.ViewConfiguration.get(view.context).scaledTouchSlop.toFloat()
                    val far = maxOf(view.width / 2f, slop)
                    if (event.actionMasked == android.view.MotionEvent.ACTION_UP && stopped !== holder && downX - event.rawX > far) {
                        swipes.accept(item)
                    }
                    // A drag is a swipe, not a tap.
                    return@setOnTouchListener downX - event.rawX > slop
                }
            }
            false
        }
    }

    /** The swipe draws the row moved by dX (the row at rest for 0) and what lies under it. */
    private fun draw(callback: SwipeCallback, holder: RecyclerView.ViewHolder, dX: Float) {
        under = Picture()
        callback.onChildDraw(under.beginRecording(recyclerView.width, recyclerView.height), recyclerView, holder, dX, 0f, dX != 0f)
        under.endRecording()
        recyclerView.invalidate()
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
                val params = child.layoutParams as? ViewGroup.MarginLayoutParams ?: return
                val gap = if (recyclerView.getChildAdapterPosition(child) == 0) 0 else spacing.spacing
                if (layoutManager.orientation == LinearLayoutManager.HORIZONTAL) params.leftMargin = gap
                else params.topMargin = gap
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
            recyclerView.addItemDecoration(itemDecoration)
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
