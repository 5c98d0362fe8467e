// Stand-in for the Stripe SDK's service run on a work context: its context, whether it is on, and the coroutine context it works in.
package work

import android.content.Context
import kotlin.coroutines.CoroutineContext

class WorkContextService(@JvmField val context: Context, @JvmField val enabled: Boolean, @JvmField val workContext: CoroutineContext)
