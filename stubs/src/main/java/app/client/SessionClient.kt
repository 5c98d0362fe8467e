// Stand-in for the Stripe SDK's network client: the logger and the coroutine context its requests run with.
package app.client

import app.reporting.Reporter
import kotlin.coroutines.CoroutineContext

class SessionClient(@JvmField val reporter: Reporter, @JvmField val workContext: CoroutineContext)
