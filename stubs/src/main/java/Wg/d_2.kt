// Stand-in for a Stripe card account range source (shrunk name): the ranges of a card number query (a suspending call) and its loading state.
package Wg

interface d_2 {
    fun i(query: e_2, continuation: Jj.d_2): Any?

    fun d(): app.flow.D_2
}
