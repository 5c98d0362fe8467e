// Stand-in for the Stripe SDK's static card account range source (under app.cards.fixed): ranges bundled with the SDK (none are bundled here) and never loading.
package app.cards.fixed

class StaticRangeSource(@JvmField val kind: Int) : Wg.d_2 {
    @JvmField
    val ranges = HashMap<Wg.e_2, Any?>()

    override fun i(query: Wg.e_2, continuation: Jj.d_2): Any? = ranges[query]

    override fun d(): app.flow.D_2 = app.flow.D_2(app.flow.I_2.b(java.lang.Boolean.FALSE))
}
