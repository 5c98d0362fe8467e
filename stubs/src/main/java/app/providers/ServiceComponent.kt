// Stand-in for the Stripe SDK's API repository: what it is built from.
package app.providers

import android.app.Application
import app.client.SessionClient
import app.reporting.Reporter
import kotlin.coroutines.CoroutineContext

class ServiceComponent(
    @JvmField val application: Application,
    @JvmField val keySupplier: () -> Any?,
    @JvmField val workContext: CoroutineContext,
    @JvmField val productTokens: Set<*>,
    @JvmField val analytics: ServiceContext,
    @JvmField val client: SessionClient,
    @JvmField val reporter: Reporter,
)
