// Stand-in for the Stripe SDK's analytics request factory: the app, the key supplier and the product tokens its events carry (AnalyticsRequestFactory built on the application).
package app.providers

import android.app.Application

class ServiceContext(@JvmField val application: Application, keySupplier: () -> Any?, productTokens: Set<*>) :
    AnalyticsRequestFactory(application, keySupplier, productTokens)
