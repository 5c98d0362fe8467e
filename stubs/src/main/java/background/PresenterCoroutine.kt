// Stand-in for the card-scan library's coroutine block under a short name (target, continuation, kind): kind 7 reports, off the main thread, that the scan screen's camera has started.
package background

import com.stripe.android.stripecardscan.cardscan.CardScanActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class PresenterCoroutine(
    val target: Any,
    val completion: Continuation<*>?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            7 -> {
                val reporter = (target as CardScanActivity).c0 ?: return
                reporter.b("cardscan_start", ai.t_2.a((reporter.c as hh.a_2).a()))
            }
        }
    }
}
