package urls

object UrlBuilder {
    /** The address made of the scheme, the host and the path with its query start, in that order. */
    @JvmStatic
    fun build(scheme: String, host: String, path: String): String = scheme + host + path
}
