package remoteconfig

import dnsconfig.RequestConfig
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.util.concurrent.Callable

/**
 * Work on the signal client, chosen by kind: 1 stores the holder's signals as the client's current
 * ones; 5 sends the holder's bytes as one UDP datagram to the client (a RequestConfig) and returns
 * the reply, at most bufferSize bytes, waiting up to its timeout.
 */
class SignalTask(@JvmField val kind: Int, @JvmField val client: Any?, @JvmField val holder: Any?) : Callable<Any?> {
    override fun call(): Any? {
        if (kind == 5) {
            val config = client as RequestConfig
            val bytes = holder as ByteArray
            DatagramSocket().use { socket ->
                socket.soTimeout = config.timeoutMillis.toInt()
                val address = InetAddress.getByName(config.host)
                socket.send(DatagramPacket(bytes, bytes.size, address, config.port))
                val reply = DatagramPacket(ByteArray(config.bufferSize), config.bufferSize)
                socket.receive(reply)
                return reply.data.copyOf(reply.length)
            }
        }
        val signalClient = client as SignalClient
        val values = (holder as SignalHolder).settings.values
        signalClient.signals = HashMap(values)
        return null
    }
}
