// Stand-in for the Stripe SDK's default logging configuration: whether its logger writes anything.
package app.defaults

class DefaultConfig(@JvmField val loggingEnabled: Boolean) {
    companion object {
        @JvmField
        val instance = DefaultConfig(false)
    }
}
