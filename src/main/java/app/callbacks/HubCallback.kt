package app.callbacks

import app.core2.ResourceHub
import app.rx.EventRelay
import events.EventSource
import io.reactivex.rxjava3.functions.Consumer

/**
 * Takes the values of [source] for [hub]: each one is pushed into the hub's output relay.
 */
class HubCallback(@JvmField val hub: ResourceHub, @JvmField val source: EventSource?, @JvmField val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        (hub.sink as EventRelay).onNext(value)
    }
}
