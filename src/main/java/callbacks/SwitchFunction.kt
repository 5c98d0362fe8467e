package callbacks

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.RemoteMessage

/**
 * One function object for several callbacks; [kind] selects the behaviour.
 * Kind 4 reports a received push message to analytics, with its data as the event's parameters.
 */
class SwitchFunction(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            4 -> {
                val message = target as RemoteMessage
                val params = Bundle()
                for ((key, value) in message.data) {
                    params.putString(key, value)
                }
                (arg as FirebaseAnalytics).logEvent("notification_receive", params)
            }
        }
        return Unit
    }
}
