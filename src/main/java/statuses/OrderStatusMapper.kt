package statuses

import app.model2.ChannelItem
import app.model2.OrderStatus

object OrderStatusMapper {
    /** The status an order is closed with for the driver's cancellation reason. */
    @JvmStatic
    fun toStatus(reason: ChannelItem): OrderStatus = when (reason) {
        ChannelItem.CLIENT_NOT_FOUND -> OrderStatus.CANCELLED_NO_PASSENGER
        ChannelItem.CLIENT_CANCELLED -> OrderStatus.CANCELLED_DECIDED_NOT_TO_GO
        ChannelItem.CUSTOM_REASON -> OrderStatus.CANCELLED_BY_DRIVER
    }
}
