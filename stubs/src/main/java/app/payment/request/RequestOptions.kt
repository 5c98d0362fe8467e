// Stand-in for the Stripe SDK's request options: the publishable key and the connected account (flags: the default-argument mask of the call).
package app.payment.request

class RequestOptions(@JvmField val flags: Int, @JvmField val apiKey: String, @JvmField val stripeAccount: String?) {
    /** Options for the publishable key alone. */
    constructor(apiKey: String) : this(0, apiKey, null)
}
