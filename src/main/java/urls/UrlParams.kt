package urls

import android.net.Uri

object UrlParams {
    /** The query parameters of an address, by name (the last value wins). */
    @JvmStatic
    fun parse(url: String): Map<String, String?> {
        val uri = Uri.parse(url)
        val params = LinkedHashMap<String, String?>()
        for (name in uri.queryParameterNames) {
            params[name] = uri.getQueryParameter(name)
        }
        return params
    }
}
