package app.wrapper

/**
 * A response as read: its status code, its headers as name-value pairs in order, and its body
 * (null when it had none).
 */
class HttpResponse(@JvmField val code: Int, @JvmField val headers: List<Any?>, @JvmField val body: ByteArray?)
