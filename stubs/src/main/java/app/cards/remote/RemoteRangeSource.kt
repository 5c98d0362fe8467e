// Stand-in for the Stripe SDK's remote card account range source (under app.cards.remote): no Stripe API is reachable here, so it gives what its store already keeps.
package app.cards.remote

import app.core.CardRangeStore
import app.providers.AnalyticsExecutor
import app.providers.AnalyticsRequestFactory
import app.payment.request.RequestOptions
import app.stripe.api.StripeRepository

class RemoteRangeSource(
    @JvmField val repository: StripeRepository,
    @JvmField val requestOptions: RequestOptions,
    @JvmField val store: CardRangeStore,
    @JvmField val analyticsExecutor: AnalyticsExecutor,
    @JvmField val analyticsRequestFactory: AnalyticsRequestFactory
) : Wg.d_2 {
    override fun i(query: Wg.e_2, continuation: Jj.d_2): Any? = store.get(query)

    override fun d(): app.flow.D_2 = app.flow.D_2(app.flow.I_2.b(java.lang.Boolean.FALSE))
}
