// Stand-in for the Stripe SDK's PaymentMethod JSON parser (shrunk name): id and type of a payment method object.
package parsing

import org.json.JSONObject
import selection.PaymentMethod

object JsonParsers {
    @JvmStatic
    fun parsePaymentMethod(json: JSONObject): PaymentMethod? {
        val id = json.optString("id", "")
        if (id.isEmpty()) return null
        return PaymentMethod(id, json.optString("type", ""))
    }
}
