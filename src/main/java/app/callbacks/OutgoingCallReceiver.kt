/*
 * Passes the phone number from an outgoing-call broadcast, or from the "incoming_number" extra of
 * any other broadcast, to the callback. Empty numbers and a repeat of the last number forwarded
 * are skipped.
 */
package app.callbacks

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.identity.ui.CodeInputConsumer

class OutgoingCallReceiver(val callback: CodeInputConsumer?) :
    BroadcastReceiver() {
    var lastNumber: String? = null
    override fun onReceive(context: Context, intent: Intent) {
        val stringExtra: String?
        if ("android.intent.action.NEW_OUTGOING_CALL" == intent.action) {
            // !! throws if the broadcast carries no extras.
            val extras = intent.extras!!
            stringExtra = extras.getString("android.intent.extra.PHONE_NUMBER")
        } else {
            val extras = intent.extras!!
            stringExtra = extras.getString("incoming_number")
        }
        if (stringExtra != null && stringExtra.length != 0 && this.lastNumber != stringExtra) {
            val callback = this.callback
            if (callback != null) {
                // lastNumber is updated only when a callback exists, so repeats are not tracked
                // without one.
                this.lastNumber = stringExtra
                callback.accept(stringExtra)
            }
        }
    }
}
