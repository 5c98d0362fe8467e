package themeconfig

import org.json.JSONException
import org.json.JSONObject

object ThemeParser {
    /**
     * Reads a flat JSON object of theme values; null, blank or malformed text gives null.
     */
    @JvmStatic
    fun parseThemeConfig(json: String?): ThemeConfig? {
        if (json.isNullOrBlank()) return null
        return try {
            val obj = JSONObject(json)
            val values = LinkedHashMap<String, String>()
            for (key in obj.keys()) {
                values[key] = obj.get(key).toString()
            }
            ThemeConfig(values)
        } catch (e: JSONException) {
            null
        }
    }
}
