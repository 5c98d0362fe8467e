// Stand-in for Firebase's default TransportFactory: one transport per name, made on first use.
package app.delivery

import app.transport.EventTransport
import app.transport.EventTransportFactory
import app.transport.PayloadEncoding

class DefaultEventTransportFactory : EventTransportFactory {
    private val transports = HashMap<String, EventTransport>()

    @Synchronized
    fun transportFor(name: String, encoding: PayloadEncoding, transformer: Any?): EventTransport =
        transports.getOrPut(name) { EventTransport(name, encoding, transformer) }
}
