// Stand-in for the Stripe SDK's API repository: what it is built from, and its requests (no Stripe API is reachable from this build, so a request fails).
package app.providers

import android.app.Application
import app.client.SessionClient
import app.handlers.RequestLambda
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
) {
    /** Builds the analytics requests this repository reports. */
    @JvmField val requestFactory = AnalyticsRequestFactory(application, keySupplier, productTokens)
    /** Runs them (kept in order: no analytics server is reachable). */
    @JvmField val analyticsExecutor = AnalyticsExecutor()

    fun track(request: AnalyticsRequest) {
        analyticsExecutor.execute(request)
    }

    /** What a call's result adds to its analytics event: the failure's message, none on success. */
    fun resultDetail(result: Result<*>): String? = result.exceptionOrNull()?.message

    fun request(endpoint: String, request: RequestLambda, params: List<*>): Result<Any?> =
        Result.failure(IllegalStateException("The Stripe API cannot be reached for $endpoint"))
}
