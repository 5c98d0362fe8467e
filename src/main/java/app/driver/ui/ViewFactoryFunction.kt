/*
 * Implements a two-argument function whose kind, fixed at construction, picks one behaviour run
 * against the bound receiver. Kinds 0 to 3 and 5 to 8 turn a row or item type plus a view-factory
 * function into a list view holder, choosing by the type's ordinal. Kind 4 handles an open-state
 * change of an OpenableNode: it notifies a callback, pins or unpins, updates an observer and emits
 * open or close interactions. Any other kind treats the arguments as an item list and an index,
 * stores the computed visibility on a VisibilityTracker and returns it.
 */
package app.driver.ui

import android.view.View
import android.widget.TextView
import app.actions.RecentOrderRowType
import app.driver.list.TransactionRowType
import app.driver.ui3.DetailsViewHolder
import app.driver.ui3.Fee
import app.driver.ui3.HeaderViewHolder
import app.driver.ui3.ItemViewHolder
import app.driver.ui3.RecentJobViewHolder
import app.flow.compose.OpenableNode
import app.identity.ui.DocumentPrimaryViewHolder
import app.identity.ui.DocumentSecondaryViewHolder
import app.identity.ui.SingleViewViewHolder
import app.identity.ui.StyledItemViewHolder
import app.layout.HandleCapture
import app.menu.ItemType
import app.orders.RowType
import async.CoroutineLauncher
import com.lanviren.taxi.android.presentation.TransactionsActivity
import com.lanviren.taxi.android.presentation.view.DocumentsActivity
import com.lanviren.taxi.android.presentation.view.RegionPickerActivity
import com.lanviren.taxi.driver.view.DriverRecentJobsActivity
import com.lanviren.taxi.driver.view.DriverRecentOrderActivity
import com.lanviren.taxi.driver.view.DriverScheduledJobsActivity
import interaction.CloseInteraction
import interaction.OpenInteraction
import items.ItemList
import kotlin.jvm.internal.F_2
import kotlin.jvm.internal.o_2
import nodes.Nodes
import payments.DocumentRowType
import pinning.PinHandle
import recentjobs.StatusEnum
import regions.RegionRowType
import state.OpenState
import state.OpenStateImpl
import tasks.ScopedTask
import transactions.TransactionLabelViewHolder
import transactions.TransactionRowViewHolder
import visibility.VisibilityTracker

/**
 * Two-argument function reference bound to a receiver; [kind] selects which function runs.
 */
class ViewFactoryFunction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    @JvmField val kind: Int
) : o_2(arity, flags, owner, boundReceiver, name, signature), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?, p1: Any?): Any? {
        // Every numbered branch returns, so only kinds outside 0 to 8 reach the visibility code
        // after this when; each receiver cast expects the receiver type that matches its kind and
        // throws ClassCastException otherwise.
        when (kind) {
            0 -> {
                val viewholders = p0 as ItemType
                val viewBinder = p1 as Function1<Int, Any?>
                return DriverMainViewHolder.createItemViewHolder(receiver as DriverMainViewHolder,
                        viewholders, viewBinder)
            }
            // Kinds 0 and 1 behave the same, both delegating to
            // DriverMainViewHolder.createItemViewHolder with identical arguments.
            1 -> {
                val viewholders = p0 as ItemType
                val viewBinder = p1 as Function1<Int, Any?>
                return DriverMainViewHolder.createItemViewHolder(receiver as DriverMainViewHolder,
                        viewholders, viewBinder)
            }
            2 -> {
                val documentRowType = p0 as DocumentRowType
                val function1 = p1 as Function1<Int, Any?>
                val documentsActivity = receiver as DocumentsActivity
                // Only ordinals 0 and 1 are handled; a row type with a third constant would throw
                // NoWhenBranchMatchedException here, and the same holds for every other ordinal
                // switch in this method.
                return when (documentRowType.ordinal) {
                    0 -> DocumentPrimaryViewHolder(function1.invoke(2131558502) as View)
                    1 -> DocumentSecondaryViewHolder(function1.invoke(2131558503) as View)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            3 -> {
                val Reason = p0 as RegionRowType
                val genericTextMapper = p1 as Function1<Int, Any?>
                val regionPickerActivity = receiver as RegionPickerActivity
                return when (Reason.ordinal) {
                    0 -> StyledItemViewHolder(genericTextMapper.invoke(2131558684) as View)
                    1 -> SingleViewViewHolder(genericTextMapper.invoke(2131558682) as View)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            4 -> {
                // Both states are cast to OpenStateImpl below, so an active node given a null or
                // different OpenState implementation throws at that point.
                val oldMenuState = p0 as OpenState?
                val newMenuState = p1 as OpenState?
                val communicationConnector = receiver as OpenableNode
                // An inactive node ignores the change, and an active one acts only when the open
                // flag really differs, so a repeated identical state does nothing.
                if (communicationConnector.isActive) {
                    val isOpen = (newMenuState as OpenStateImpl).isOpen()
                    if (isOpen != (oldMenuState as OpenStateImpl).isOpen()) {
                        // The callback hears the new flag before any pinning, observer or
                        // interaction work happens.
                        val function1 = communicationConnector.onOpenChanged
                        if (function1 != null) {
                            function1.invoke(isOpen)
                        }
                        if (isOpen) {
                            // On opening, a ScopedTask is launched in the node's coroutine scope,
                            // then a PinHandle is captured through Nodes.observe, acquired and
                            // stored on the node so the closing branch can release the same
                            // handle.
                            CoroutineLauncher.launch(communicationConnector.coroutineScope(), null, null, ScopedTask(communicationConnector, null, 2), 3)
                            // handleRef is passed to HandleCapture and its a field is read once
                            // Nodes.observe returns; if it is null, pinHandle stays null and
                            // nothing is acquired.
                            val handleRef = F_2(0)
                            Nodes.observe(communicationConnector, HandleCapture(2, handleRef, communicationConnector))
                            val pinHandle = handleRef.a as PinHandle?
                            if (pinHandle != null) {
                                pinHandle.acquire()
                            }
                            communicationConnector.pinHandle = pinHandle
                            val openedNode = communicationConnector.openedNode
                            // The observer is given the opened node only while that node is
                            // attached; otherwise the observer is left as it was.
                            if (openedNode != null && openedNode.node().isAttached) {
                                val observer = communicationConnector.findObserver()
                                if (observer != null) {
                                    observer.setOpenedNode(communicationConnector.openedNode)
                                }
                            }
                        } else {
                            // On closing, the handle stored when opening is released and cleared,
                            // so a later open starts from null, and the observer's opened node is
                            // reset to null.
                            val previousHandle = communicationConnector.pinHandle
                            if (previousHandle != null) {
                                previousHandle.release()
                            }
                            communicationConnector.pinHandle = null
                            val observer = communicationConnector.findObserver()
                            if (observer != null) {
                                observer.setOpenedNode(null)
                            }
                        }
                        // Invalidation runs for both directions, after the open or close work and
                        // before any interactions are emitted.
                        Nodes.invalidate(communicationConnector)
                        // Without an interaction source nothing is emitted. Opening first closes
                        // any kept OpenInteraction, then emits a fresh one and keeps it; closing
                        // emits a CloseInteraction for the kept one, so at most one
                        // OpenInteraction is outstanding.
                        val window = communicationConnector.interactionSource
                        if (window != null) {
                            if (isOpen) {
                                val tab = communicationConnector.openInteraction
                                if (tab != null) {
                                    communicationConnector.emit(window, CloseInteraction(tab))
                                    communicationConnector.openInteraction = null
                                }
                                val tab2 = OpenInteraction()
                                communicationConnector.emit(window, tab2)
                                communicationConnector.openInteraction = tab2
                            } else {
                                val tab3 = communicationConnector.openInteraction
                                if (tab3 != null) {
                                    communicationConnector.emit(window, CloseInteraction(tab3))
                                    communicationConnector.openInteraction = null
                                }
                            }
                        }
                    }
                }
                // Kind 4 works only through side effects, so it returns Unit whether or not
                // anything changed.
                return Unit
            }
            5 -> {
                val invoiceStatus = p0 as StatusEnum
                val function1 = p1 as Function1<Int, Any?>
                val driverRecentJobsActivity = receiver as DriverRecentJobsActivity
                // Ordinal 0 wraps its view in RecentJobViewHolder and ordinal 1 in Fee, each from
                // its own layout id.
                return when (invoiceStatus.ordinal) {
                    0 -> RecentJobViewHolder(function1.invoke(2131558540) as View)
                    1 -> Fee(function1.invoke(2131558541) as View)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            6 -> {
                val orderStatus = p0 as RecentOrderRowType
                val function1 = p1 as Function1<Int, Any?>
                val driverRecentOrderActivity = receiver as DriverRecentOrderActivity
                // Both ordinals build an ItemViewHolder and differ only in the layout id handed to
                // the factory.
                return when (orderStatus.ordinal) {
                    0 -> ItemViewHolder(function1.invoke(2131558472) as View)
                    1 -> ItemViewHolder(function1.invoke(2131558473) as View)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            7 -> {
                val rowType = p0 as RowType
                val function1 = p1 as Function1<Int, Any?>
                val driverScheduledJobsActivity = receiver as DriverScheduledJobsActivity
                return when (rowType.ordinal) {
                    0 -> HeaderViewHolder(function1.invoke(2131558544) as View)
                    1 -> DetailsViewHolder(function1.invoke(2131558545) as View)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            8 -> {
                val list2 = p0 as TransactionRowType
                val function1 = p1 as Function1<Int, Any?>
                val transactionsActivity = receiver as TransactionsActivity
                return when (list2.ordinal) {
                    // The label row's view is cast to TextView, while the other row needs only a
                    // View.
                    0 -> TransactionLabelViewHolder(function1.invoke(2131558763) as TextView)
                    1 -> TransactionRowViewHolder(function1.invoke(2131558764) as View)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }

        // Visible only when the item at the index is not hidden and reports itself visible.
        val header = p0 as ItemList
        // p1 must be a Number; its int value indexes the list. Example: if index 3 is hidden the
        // result is false, and if it is not hidden but get(3).isVisible() is false the result is
        // also false.
        val headerId = (p1 as Number).toInt()
        val stickyRecyclerHeadersAdapter = receiver as VisibilityTracker
        var visible = true
        // The || short-circuits, so get is never called for a hidden index.
        if (header.isHidden(headerId) || !header.get(headerId).isVisible()) {
            visible = false
        }
        // The result is both written to the tracker and returned to the caller.
        stickyRecyclerHeadersAdapter.isVisible = visible
        return visible
    }
}
