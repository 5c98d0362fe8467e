package websocket

import okhttp3.WebSocketListener

/**
 * Receives the driver socket's events; the driver session holds it beside its socket.
 */
abstract class SocketListener : WebSocketListener()
