/*
 * Holds the views of one order details row. The OrdersRowSpec members and the extra @JvmField
 * fields are each resolved against itemView once, when the holder is built. Binders then write to
 * these same objects every time the row is rebound, without looking the views up again. The time
 * and price icons are set up in init, so binding code never has to draw them.
 */
package app.driver.ui3

import androidx.appcompat.widget.AppCompatImageView
import app.driver.ui.TextColorStyler
import com.lanviren.taxi.driver.R
import app.orders.OrdersRowSpec
import recycler.ViewHolder
import ui.binding.ButtonView
import ui.binding.ServiceSettings
import ui.binding.TextBinding
import ui.binding.ToggleBinding
import android.view.View
import icons.IconType
import drawables.IconFactory

/**
 * One instance exists per inflated row, so every id used below must be present in the layout that
 * the holder is created with.
 */
class DetailsViewHolder(itemView: View) : ViewHolder(itemView), OrdersRowSpec {

    /**
     * The trailing integer passed to each TextColorStyler is handed on unchanged. Status and
     * amount use different values here, while time and countdown below both use 0.
     */
    override val statusColorStyler: TextColorStyler =
        TextColorStyler(itemView, R.id.status_coloring_text_view, 5)

    override val amountColorStyler: TextColorStyler =
        TextColorStyler(itemView, R.id.amount_coloring_text_view, 6)

    override val routeTextView: ButtonView =
        ButtonView(itemView, R.id.route_icon_text_view)

    override val routeToggle: ToggleBinding =
        ToggleBinding(itemView, R.id.route_icon_container)

    override val timeTextView: ButtonView =
        ButtonView(itemView, R.id.time_icon_text_view)

    override val timeToggle: ToggleBinding =
        ToggleBinding(itemView, R.id.time_icon_container)

    override val priceTextView: ButtonView =
        ButtonView(itemView, R.id.price_text_view)

    override val noteTextView: ButtonView =
        ButtonView(itemView, R.id.note_text_view)

    override val noteBinding: TextBinding =
        TextBinding(itemView, R.id.note_wrapper)

    override val titleBinding: TextBinding =
        TextBinding(itemView, R.id.details_title)

    override val detailsToggle: ToggleBinding =
        ToggleBinding(itemView, R.id.details_text_block)

    /** The order row's own views, as app.orders.RowBinder fills them. */
    @JvmField val time: TextColorStyler = TextColorStyler(itemView, R.id.order_time_text_view, 0)
    @JvmField val acceptedBadge: ServiceSettings = ServiceSettings(itemView, R.id.order_accepted_badge)
    @JvmField val stops: ButtonView = ButtonView(itemView, R.id.order_stops_text_view)
    @JvmField val stopsIcon: ServiceSettings = ServiceSettings(itemView, R.id.order_stops_icon)
    @JvmField val countdown: TextColorStyler = TextColorStyler(itemView, R.id.order_countdown_text_view, 0)
    @JvmField val schedule: ButtonView = ButtonView(itemView, R.id.order_schedule_text_view)
    @JvmField val acceptButton: TextBinding = TextBinding(itemView, R.id.order_accept_button)
    @JvmField val rejectButton: TextBinding = TextBinding(itemView, R.id.order_reject_button)
    @JvmField val pickup: ButtonView = ButtonView(itemView, R.id.order_pickup_text_view)
    @JvmField val dropoffIcon: ServiceSettings = ServiceSettings(itemView, R.id.order_dropoff_icon)
    @JvmField val dropoff: ButtonView = ButtonView(itemView, R.id.order_dropoff_text_view)

    /**
     * The icons depend only on the context and the default icon size, so they are drawn once per
     * holder rather than on every bind.
     */
    init {

        val statusIconView = itemView.findViewById<AppCompatImageView>(R.id.time_icon_image_view)
        statusIconView.setImageDrawable(
            IconFactory.createIcon(IconType.TIME, itemView.context, R.dimen.size_icon_default)
        )

        val amountIconView = itemView.findViewById<AppCompatImageView>(R.id.price_icon)
        amountIconView.setImageDrawable(
            IconFactory.createIcon(IconType.PRICE, itemView.context, R.dimen.size_icon_default)
        )
    }

}
