package proto

import payments.ChatId

/**
 * A payment of a chat's order that changed.
 */
class PaymentUpdate(@JvmField val chatId: ChatId?, @JvmField val payment: payments.Payment)
