// Stand-in for the Stripe SDK's analytics request factory: the context, the key supplier and the product tokens its events carry, and the requests it makes for an event.
package app.providers

import android.content.Context
import com.stripe.android.networking.PaymentAnalyticsEvent

open class AnalyticsRequestFactory(
    @JvmField val context: Context,
    @JvmField val keySupplier: () -> Any?,
    @JvmField val productTokens: Set<*>,
) {
    /** A factory for one fixed publishable key. */
    constructor(context: Context, publishableKey: String, productTokens: Set<*>) : this(context, { publishableKey }, productTokens)

    companion object {
        /** A request for [event] with the factory's key and tokens and the extras given (null ones left out); mask is the default-argument mask of the call. */
        @JvmStatic
        fun createRequest(
            factory: AnalyticsRequestFactory,
            event: PaymentAnalyticsEvent,
            productUsage: Any?,
            sourceType: Any?,
            tokenType: Any?,
            threeDs2UiType: Any?,
            mask: Int,
        ): AnalyticsRequest {
            val params = LinkedHashMap<String, Any?>()
            params["event"] = event.code
            params["publishable_key"] = factory.keySupplier()
            params["product_usage"] = (productUsage as? Collection<*>)?.toList() ?: factory.productTokens.toList()
            if (sourceType != null) params["source_type"] = sourceType
            if (tokenType != null) params["token_type"] = tokenType
            if (threeDs2UiType != null) params["3ds2_ui_type"] = threeDs2UiType
            return AnalyticsRequest(event.code, params)
        }
    }
}

/** One analytics request: the event code and its parameters. */
class AnalyticsRequest(@JvmField val eventCode: String, @JvmField val params: Map<String, Any?>)

/** Stand-in for the Stripe SDK's analytics request executor: no analytics server is reachable, so the requests are kept in order. */
class AnalyticsExecutor {
    @JvmField
    val executed: MutableList<AnalyticsRequest> = ArrayList()

    fun execute(request: AnalyticsRequest) {
        executed.add(request)
    }
}
