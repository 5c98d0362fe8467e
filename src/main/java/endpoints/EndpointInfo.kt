package endpoints

/**
 * The endpoint a request reaches its server at, as the request's mapper gives it.
 */
class EndpointInfo(@JvmField val host: String?, @JvmField val port: Int) {
    companion object {
        /** A copy of [info]. */
        @JvmStatic
        fun copyOf(info: EndpointInfo): EndpointInfo = EndpointInfo(info.host, info.port)
    }
}
