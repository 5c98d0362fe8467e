// Stand-in for the Stripe SDK's analytics request factory call with default arguments: the same as AnalyticsRequestFactory.createRequest.
package analytics

import app.providers.AnalyticsRequest
import app.providers.AnalyticsRequestFactory
import com.stripe.android.networking.PaymentAnalyticsEvent

object RequestFactoryCalls {
    @JvmStatic
    fun createRequest(
        factory: AnalyticsRequestFactory,
        event: PaymentAnalyticsEvent,
        productUsage: Any?,
        sourceType: Any?,
        tokenType: Any?,
        threeDs2UiType: Any?,
        mask: Int,
    ): AnalyticsRequest = AnalyticsRequestFactory.createRequest(factory, event, productUsage, sourceType, tokenType, threeDs2UiType, mask)
}
