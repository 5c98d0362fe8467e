package api

import app.logging.LogConfig
import protocol.Message
import protocol.Reader
import protocol.RegistryBase
import text.TextBuilder
import wire.Binder

/**
 * The banners the server sent; null when it sent none. It answers a promo request (id 9807, this
 * project's): each banner its placement (tag 2) and the URL of its image (3), one after the other.
 */
class BannerList(@JvmField var banners: java.util.ArrayList<Banner>?) : Message {
    override fun readField(input: Reader, registry: RegistryBase, tag: Int): Boolean {
        val list = banners ?: java.util.ArrayList<Banner>().also { banners = it }
        when (tag) {
            2 -> list.add(Banner(BannerPlacement.values()[input.readInt32()]))
            3 -> list.last().item = input.readString()
            else -> return false
        }
        return true
    }

    override fun appendTo(content: TextBuilder, config: LogConfig) {
        content.append("BannerList{banners=").append(banners?.size.toString()).append("}")
    }

    override fun isInitialized() = true

    override fun getId() = ID

    override fun writeTo(output: Binder, simple: Boolean, clazz: Class<*>?) {
        output.writeHeader(1, ID)
        banners?.forEach { banner ->
            output.writeInt32(2, banner.placement!!.ordinal)
            (banner.item as String?)?.let { output.writeString(3, it) }
        }
    }

    override fun toString(): String = TextBuilder().also { appendTo(it, LogConfig.DEFAULT) }.toString()

    companion object {
        const val ID = 9807
    }
}
