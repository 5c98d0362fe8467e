// Stand-in for Firebase's data transport: an event with its priority, its payload encoding, the factory of named transports, and a transport that schedules events.
package app.transport

import app.schedule.ScheduleCallback

enum class EventPriority { DEFAULT, VERY_LOW, HIGHEST }

data class PayloadEncoding(val name: String)

class TransportEvent(@JvmField val payload: Any?, @JvmField val priority: EventPriority, @JvmField val productData: Any?)

interface EventTransportFactory

/** A named transport; what it schedules is kept in order, and the callback is told the outcome. */
class EventTransport(@JvmField val name: String, @JvmField val encoding: PayloadEncoding, @JvmField val transformer: Any?) {
    @JvmField
    val scheduled: MutableList<TransportEvent> = ArrayList()

    fun schedule(event: TransportEvent, callback: ScheduleCallback) {
        scheduled.add(event)
        callback.onSchedule(null)
    }
}
