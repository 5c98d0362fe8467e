package hostentries

import endpoints.Endpoint

/**
 * A configured host: its type (2 is a plain host name), the host and the endpoint it is reached
 * at.
 */
class HostEntry(@JvmField val type: Int, @JvmField val host: String?, @JvmField val endpoint: Endpoint)
