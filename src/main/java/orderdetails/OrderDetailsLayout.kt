package orderdetails

import android.app.Activity
import app.driver.ui3.AnimatedHolder
import com.lanviren.taxi.driver.view.DriverRecentOrderActivity
import java.util.function.Consumer
import app.ui.fields.ButtonField
import com.lanviren.taxi.driver.R
import ui.binding.ButtonView
import ui.binding.TextBinding
import screen.BaseState
import state.StateView
import statebinding.StateHolder

/**
 * The order details screen's views: the back button, the cost line, the order's details (short or
 * extended, as the switch shows), the order's data, and the buttons that call or message the
 * customer and cancel the order, the unread messages' badge and its notices; shown on
 * DriverRecentOrderActivity (the order, its fare, pickup, drop-off and rider; message; cancel).
 */
class OrderDetailsLayout(holder: StateHolder) : BaseState<Any>(holder) {
    @JvmField val backButton = ButtonField(this, null)
    @JvmField val costText = StateView(this) { TextBinding(it as Activity, R.id.recent_order_fare) }
    @JvmField val details = StateView(this) { TextBinding(it as Activity, R.id.recent_order_details) }
    /** The details' toggle (app.driver.ui3.AnimatedHolder over the details' container): its taps are the switch's changes. */
    @JvmField val detailsSwitch: StateView = object : StateView(this, { AnimatedHolder(it as DriverRecentOrderActivity, it.findViewById(R.id.recent_order_details_toggle)) }) {
        override fun bind(screenView: Any?) {
            super.bind(screenView)
            (view as AnimatedHolder?)?.setSelectionListener(Consumer<Any?> { changes.onNext(it) })
        }
    }
    @JvmField val orderData = StateView(this) { TextBinding(it as Activity, R.id.recent_order_title) }
    /** Where the order's trip started and ended, and its rider. */
    @JvmField val pickupText = StateView(this) { TextBinding(it as Activity, R.id.recent_order_pickup) }
    @JvmField val dropoffText = StateView(this) { TextBinding(it as Activity, R.id.recent_order_dropoff) }
    @JvmField val riderText = StateView(this) { TextBinding(it as Activity, R.id.recent_order_note) }
    @JvmField val callButton = ButtonField(this, null)
    @JvmField val messageButton = ButtonField(this) { ButtonView(it as Activity, R.id.recent_order_share) }
    @JvmField val cancelButton = ButtonField(this) { ButtonView(it as Activity, R.id.recent_order_cancel) }
    /** The badge beside the message button: the order's chat holds messages not read (shown once it does). */
    @JvmField val unreadBadge = StateView(this) { TextBinding(it as Activity, R.id.recent_order_unread) }.also { it.visible = false }
    /** The notices over the screen (the order cancelled) and the steps of its cancellation by the driver. */
    @JvmField val dialogs = app.ui.fields.DialogHost(this, null)
}
