// Stand-in for the Stripe SDK's CardWidgetViewModel (shrunk name): g the account the card is taken on behalf of, d the context its lookups run in, f whether the card may choose its brand (set by the lookup for g).
package ti

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow

class C_2(
    /** Says whether cards taken on behalf of the given account may choose their brand. */
    @JvmField val eligibility: (String?) -> Boolean,
    @JvmField val d: CoroutineContext = Dispatchers.IO,
) : androidx.lifecycle.d0_2() {
    @JvmField var g: String? = null
    @JvmField val f = MutableStateFlow(false)
}
