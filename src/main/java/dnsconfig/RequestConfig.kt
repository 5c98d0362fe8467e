package dnsconfig

/**
 * Where and how a DNS request is sent: the server, the reply buffer size and the timeout.
 */
class RequestConfig(@JvmField val host: String, @JvmField val port: Int, @JvmField val bufferSize: Int, @JvmField val timeoutMillis: Long)
