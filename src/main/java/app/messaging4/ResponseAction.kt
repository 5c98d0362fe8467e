package app.messaging4

import protocol.Message

/**
 * Completes the request sent with requestId with the response body. A response nobody waits for
 * is dropped.
 */
class ResponseAction(@JvmField val sender: QueuedSender, @JvmField val requestId: Long, @JvmField val body: Message?) : ej.a_2 {
    override fun run() {
        val request = sender.pendingRequests.remove(requestId) ?: return
        if (body != null) {
            request.onSuccess(body)
        } else {
            request.onError(IllegalStateException("Empty response to request $requestId"))
        }
    }
}
