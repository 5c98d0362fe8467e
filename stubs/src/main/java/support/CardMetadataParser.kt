// Stand-in for Stripe's account-range JSON parser: one range from its account_range_low/high, pan_length, brand and country keys.
package support

import cardmetadata.AccountRange
import org.json.JSONObject

/**
 * The account range the JSON describes; null when a required key is missing.
 */
fun parseCardMetadata(json: JSONObject): AccountRange? {
    val low = json.optString("account_range_low").takeIf { it.isNotEmpty() } ?: return null
    val high = json.optString("account_range_high").takeIf { it.isNotEmpty() } ?: return null
    val panLength = json.optInt("pan_length", -1).takeIf { it > 0 } ?: return null
    val brand = json.optString("brand").takeIf { it.isNotEmpty() } ?: return null
    val country = json.optString("country").takeIf { it.isNotEmpty() }
    return AccountRange(low, high, panLength, brand, country)
}
