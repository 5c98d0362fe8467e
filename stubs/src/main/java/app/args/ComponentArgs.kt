// Stand-in for the Stripe SDK's payment configuration: the publishable key and account it works for.
package app.args

open class ComponentArgs(@JvmField val publishableKey: String, @JvmField val stripeAccountId: String?) : app.payments.ValueSource {
    /** The publishable key. */
    override fun resolve(): Any? = publishableKey
}
