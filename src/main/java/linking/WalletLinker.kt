package linking

import io.reactivex.rxjava3.functions.Function
import linked.LinkedAccount
import payments.WalletClient

/** Confirms links: M-Pesa through its own client, other services through the default one. */
class WalletLinker(@JvmField val mpesaClient: WalletClient, @JvmField val defaultClient: WalletClient)

/** Reads a linking answer as the linked account of one service. */
class LinkConverter(@JvmField val method: Any) {
    fun convert(response: api.LinkResponse): Any = LinkedAccount(method, response.accountId)
}

/** The converters of the services that answer with an added account. */
class LinkedAccountMapper(@JvmField val mtnMapper: LinkConverter, @JvmField val mpesaMapper: LinkConverter, @JvmField val orangeMoneyMapper: LinkConverter)

/** The payment options found, with the cards on file by payment method. */
class PaymentOptions(@JvmField val types: Any, @JvmField val cardsOnFile: Map<*, *>)

/** A mapping step by kind: 8 pairs the options with the cards on file; 12, 13 and 14 link the account through the service client. */
class MappingStep(@JvmField val owner: Any, @JvmField val kind: Int) : Function<Any, Any> {
    override fun apply(value: Any): Any = when (kind) {
        8 -> PaymentOptions(value, owner as Map<*, *>)
        12, 13, 14 -> (owner as WalletClient).link(value)
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
