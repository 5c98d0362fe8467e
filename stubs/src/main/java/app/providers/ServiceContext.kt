// Stand-in for the Stripe SDK's analytics request factory: the app, the key supplier and the product tokens its events carry.
package app.providers

import android.app.Application

class ServiceContext(@JvmField val application: Application, @JvmField val keySupplier: () -> Any?, @JvmField val productTokens: Set<*>)
