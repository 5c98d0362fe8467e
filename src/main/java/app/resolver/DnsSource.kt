package app.resolver

import dnsmessage.DnsQuestion
import reactive.SingleCall

/**
 * Where DNS answers come from: the host it asks, and the response to one question.
 */
interface DnsSource {
    fun host(): String

    fun resolve(question: DnsQuestion): SingleCall
}
