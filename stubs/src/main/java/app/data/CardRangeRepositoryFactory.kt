// Stand-in for the Stripe SDK's card account range repository factory (under app.data): its context and product usage, and the analytics events it fires.
package app.data

import android.content.Context
import app.providers.AnalyticsExecutor
import app.providers.AnalyticsRequestFactory
import com.stripe.android.networking.PaymentAnalyticsEvent

class CardRangeRepositoryFactory(@JvmField val appContext: Context, @JvmField val productUsage: Set<String>) {
    @JvmField
    val analyticsExecutor = AnalyticsExecutor()

    /** Makes the request of the event for the given key and hands it to the executor. */
    fun fireAnalyticsEvent(event: PaymentAnalyticsEvent, publishableKey: String) {
        val factory = AnalyticsRequestFactory(appContext, publishableKey, productUsage)
        analyticsExecutor.execute(AnalyticsRequestFactory.createRequest(factory, event, null, null, null, null, 0))
    }
}
