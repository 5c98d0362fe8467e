// Stand-in for the Stripe SDK's coroutine-context module: the context its network work runs in.
package app.modules

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class ContextModule {
    fun workContext(): CoroutineContext = Dispatchers.IO
}
