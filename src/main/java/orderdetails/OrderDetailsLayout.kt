package orderdetails

import app.ui.fields.ButtonField
import screen.BaseState
import state.StateView
import statebinding.StateHolder

/**
 * The order details screen's views: the back button, the cost line, the order's details (short or
 * extended, as the switch shows), the order's data, and the buttons that call or message the
 * customer and cancel the order.
 */
class OrderDetailsLayout(holder: StateHolder) : BaseState<Any>(holder) {
    @JvmField val backButton = ButtonField(this, null)
    @JvmField val costText = StateView(this, null)
    @JvmField val details = StateView(this, null)
    @JvmField val detailsSwitch = StateView(this, null)
    @JvmField val orderData = StateView(this, null)
    @JvmField val callButton = ButtonField(this, null)
    @JvmField val messageButton = ButtonField(this, null)
    @JvmField val cancelButton = ButtonField(this, null)
}
