// Stand-in for Xg.a_2 (the Stripe SDK's API version under a shrunk name): the beta flags a request announces; a() is the header value made of them.
package Xg

class a_2(@JvmField val betas: Set<String>) {
    fun a(): String = betas.joinToString(";")

    companion object {
        /** The version with no beta flag. */
        @JvmField
        val c = a_2(emptySet())
    }
}
