package driver

import okhttp3.internal.ws.RealWebSocket

/** Sends on the driver's open websocket. */
class SocketSender(@JvmField val socket: RealWebSocket)
