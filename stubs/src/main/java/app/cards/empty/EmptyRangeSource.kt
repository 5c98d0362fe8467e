// Stand-in for the Stripe SDK's null card account range source (under app.cards.empty): it knows no ranges and never loads.
package app.cards.empty

class EmptyRangeSource(@JvmField val kind: Int) : Wg.d_2 {
    /** No ranges are known: the source answers with none (null) for every query. */
    override fun i(query: Wg.e_2, continuation: Jj.d_2): Any? = null

    override fun d(): app.flow.D_2 = app.flow.D_2(app.flow.I_2.b(java.lang.Boolean.FALSE))
}
