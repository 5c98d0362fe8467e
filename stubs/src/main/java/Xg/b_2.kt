// Stand-in for Xg.b_2 (the Stripe SDK's Logger under a shrunk name): where the SDK's messages go.
package Xg

interface b_2 {
    fun info(message: String)

    fun error(message: String, t: Throwable?)
}
