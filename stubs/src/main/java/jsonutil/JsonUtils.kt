// Stand-in for the Stripe SDK's JSON helper under a short name: optNullableString (optStringOrNull) is null for an absent, null or "null" value; jsonArrayToList lists an array's values.
package jsonutil

import org.json.JSONArray
import org.json.JSONObject

object JsonUtils {
    @JvmStatic
    fun optNullableString(key: String, json: JSONObject): String? {
        val value = json.opt(key)
        return if (value == null || value == JSONObject.NULL || value.toString() == "null") null else value.toString()
    }

    /** optNullableString of an object that may itself be absent (null). */
    @JvmStatic
    fun optStringOrNull(key: String, json: JSONObject?): String? = json?.let { optNullableString(key, it) }

    /** The array's values in order; null for an absent array. */
    @JvmStatic
    fun jsonArrayToList(array: JSONArray?): List<Any?>? = array?.let { (0 until it.length()).map { i -> it.opt(i) } }
}
