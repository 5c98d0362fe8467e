// Stand-in for the Stripe SDK's PaymentMethod JSON parser (shrunk name): the app's parser, app.dispatch6.PaymentFactory.parsePaymentMethod, under a second name.
package parsing

import app.dispatch6.PaymentFactory
import org.json.JSONObject
import selection.PaymentMethod

object JsonParsers {
    @JvmStatic
    fun parsePaymentMethod(json: JSONObject): PaymentMethod? = PaymentFactory.parsePaymentMethod(json)
}
