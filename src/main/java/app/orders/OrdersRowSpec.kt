package app.orders

import app.driver.ui.TextColorStyler
import app.model2.BaseListener
import ui.binding.ButtonView
import ui.binding.TextBinding
import ui.binding.ToggleBinding

/**
 * Item holder type; bindItem casts it to this, then DetailsViewHolder.
 */
interface OrdersRowSpec : BaseListener {
    val statusColorStyler: TextColorStyler
    val amountColorStyler: TextColorStyler
    val routeTextView: ButtonView
    val routeToggle: ToggleBinding
    val timeTextView: ButtonView
    val timeToggle: ToggleBinding
    val priceTextView: ButtonView
    val noteTextView: ButtonView
    val noteBinding: TextBinding
    val titleBinding: TextBinding
    val detailsToggle: ToggleBinding
}
