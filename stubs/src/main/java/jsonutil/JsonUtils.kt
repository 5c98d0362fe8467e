// Stand-in for the Stripe SDK's JSON helper under a short name: optNullableString is null for an absent, null or "null" value.
package jsonutil

import org.json.JSONObject

object JsonUtils {
    @JvmStatic
    fun optNullableString(key: String, json: JSONObject): String? {
        val value = json.opt(key)
        return if (value == null || value == JSONObject.NULL || value.toString() == "null") null else value.toString()
    }
}
