// Stand-ins for the Facebook SDK's app-event sender under short names: its queued events, whether sending started, and the task that sends them all but the skipped one.
package support

class EventSender {
    companion object {
        @JvmField val INSTANCE = EventSender()
        @JvmField @Volatile var started = false
        @JvmField val pending: MutableList<String> = ArrayList()
        @JvmField val sent: MutableList<String> = ArrayList()
    }
}

class AppEventTask(@JvmField val skipEventName: String, @JvmField val kind: Int) : Runnable {
    override fun run() {
        synchronized(EventSender.pending) {
            EventSender.pending.filterTo(EventSender.sent) { it != skipEventName }
            EventSender.pending.clear()
        }
    }
}
