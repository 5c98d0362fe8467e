package app.labels

import app.model2.ChannelItem
import app.resources.StringResources

object ChannelLabels {
    /**
     * The label of a reason; a custom reason shows the driver's own text when there is one.
     */
    @JvmStatic
    fun labelOf(item: ChannelItem, customText: String?, strings: StringResources): String? {
        return when (item) {
            ChannelItem.CLIENT_NOT_FOUND -> strings.clientNotFoundText()
            ChannelItem.CLIENT_CANCELLED -> strings.clientCancelledText()
            ChannelItem.CUSTOM_REASON -> customText ?: strings.customReasonText()
        }
    }
}
