package proto

import payments.ChatId

/**
 * A request about one chat, with its encoded body.
 */
class ResourceQuery(@JvmField val chatId: ChatId?) {
    @JvmField var payload: ByteArray? = null
}
