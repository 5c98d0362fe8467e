package remoteconfig

import java.util.concurrent.Callable

/**
 * Work on the signal client; kind 1 stores the holder's signals as the client's current ones.
 */
class SignalTask(@JvmField val kind: Int, @JvmField val client: Any?, @JvmField val holder: Any?) : Callable<Any?> {
    override fun call(): Any? {
        val signalClient = client as SignalClient
        val values = (holder as SignalHolder).settings.values
        signalClient.signals = HashMap(values)
        return null
    }
}
