// Stand-ins for the Stripe SDK's 3DS2 auth pieces (shrunk names): the auth configuration and the coroutine that finishes the transaction screen with the challenge outcome.
package auth

import android.app.Activity
import android.content.Intent
import challenge.ChallengeConfig
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import threeds.ChallengeOutcome

class AuthConfig(@JvmField val returnUrl: String?)

/** Kind 4: hands the outcome back to the caller of [activity] and closes it. */
class AuthTask(
    @JvmField val activity: Activity,
    @JvmField val outcome: ChallengeOutcome,
    @JvmField val config: ChallengeConfig,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        activity.runOnUiThread {
            activity.setResult(if (outcome.completed) Activity.RESULT_OK else Activity.RESULT_CANCELED,
                Intent().putExtra("status", outcome.status))
            activity.finish()
        }
        return Unit
    }
}
