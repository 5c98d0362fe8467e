/*
 * Declares the views, toggles, text bindings and colour stylers a row exposes, so callers can bind
 * its route, time, price, note, title and details through this interface alone.
 */
package app.orders

import app.driver.ui.TextColorStyler
import ui.binding.ButtonView
import ui.binding.TextBinding
import ui.binding.ToggleBinding

/**
 * The row members OrdersRowSpec declares for DetailsViewHolder (Kotlin properties, which it overrides).
 */
interface OrdersRow {
    /**
     * Status text and amount text each get their own styler, so each can be coloured separately.
     */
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
