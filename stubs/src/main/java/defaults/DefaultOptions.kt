// Stand-in for the Stripe SDK's shared default request options: one instance.
package defaults

class DefaultOptions private constructor() {
    companion object {
        @JvmField
        val instance = DefaultOptions()
    }
}
