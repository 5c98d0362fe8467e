// Stand-in for Stripe's activity starter: starts a flow for the given arguments.
package starter

fun interface ActivityStarter<A> {
    fun start(args: A)
}
