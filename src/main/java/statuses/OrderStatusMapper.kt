package statuses

import app.model2.ChannelItem

object OrderStatusMapper {
    /** The status an order is closed with for a cancellation reason. */
    @JvmStatic
    fun toStatus(reason: ChannelItem): String = when (reason) {
        ChannelItem.CLIENT_NOT_FOUND -> "CANCELLED_NO_CLIENT"
        ChannelItem.CLIENT_CANCELLED -> "CANCELLED_BY_CLIENT"
        ChannelItem.CUSTOM_REASON -> "CANCELLED_OTHER"
    }
}
