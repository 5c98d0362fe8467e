// Stand-in for the Stripe SDK's next-action data parser under a short name: reads the payload of a JSON object.
package parsing

import models.ParsedPayload
import org.json.JSONObject

interface JsonModelParser {
    fun parsePayload(paymentDataObj: JSONObject): ParsedPayload?
}
