// Stand-in for the Stripe SDK's analytics request factory: the context, the key supplier and the product tokens its events carry.
package app.providers

import android.content.Context

open class AnalyticsRequestFactory(
    @JvmField val context: Context,
    @JvmField val keySupplier: () -> Any?,
    @JvmField val productTokens: Set<*>,
)
