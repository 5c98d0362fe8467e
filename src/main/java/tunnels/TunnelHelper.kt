package tunnels

import okhttp3.ConnectionPool
import transports.TransportConfig

/**
 * Makes tunnelled transports: the same client kept on the given connection pool, which is its
 * tunnel.
 */
class TunnelHelper {
    fun create(transport: TransportConfig, pool: ConnectionPool): TransportConfig =
        TransportConfig(transport.client.newBuilder().connectionPool(pool).build(), pool)

    companion object {
        @JvmField
        val shared = TunnelHelper()
    }
}
