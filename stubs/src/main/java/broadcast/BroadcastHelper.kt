// Stand-in for androidx LocalBroadcastManager under a short name: one per application, sending intents to the receivers registered with it.
package broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

class BroadcastHelper private constructor(@JvmField val context: Context) {
    private val receivers = ArrayList<Pair<BroadcastReceiver, IntentFilter>>()

    @Synchronized
    fun registerReceiver(receiver: BroadcastReceiver, filter: IntentFilter) {
        receivers.add(receiver to filter)
    }

    /** Delivers the intent at once to every receiver whose filter matches its action. */
    fun sendBroadcast(intent: Intent): Boolean {
        val matching = synchronized(this) { receivers.filter { it.second.hasAction(intent.action) } }
        matching.forEach { it.first.onReceive(context, intent) }
        return matching.isNotEmpty()
    }

    companion object {
        private var instance: BroadcastHelper? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): BroadcastHelper =
            instance ?: BroadcastHelper(context.applicationContext ?: context).also { instance = it }
    }
}
