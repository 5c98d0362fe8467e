// Stand-in for the Stripe SDK's in-memory card account range source (under app.cards.source): the ranges its store keeps, and its loading state.
package app.cards.source

import app.core.CardRangeStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class InMemoryRangeSource : Wg.d_2 {
    @JvmField
    var store: CardRangeStore? = null
    @JvmField
    var loading: StateFlow<Boolean> = MutableStateFlow(false)

    override fun i(query: Wg.e_2, continuation: Jj.d_2): Any? = store?.get(query)

    override fun d(): app.flow.D_2 = app.flow.D_2(app.flow.S_2 { loading.value })
}
