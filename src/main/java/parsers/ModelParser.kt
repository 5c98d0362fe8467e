package parsers

import models.JsonModel
import models.ParsedModel
import org.json.JSONException
import org.json.JSONObject

/**
 * Reads a model from a JSON object. A parser writes one of the two reads; the other goes through it.
 */
interface ModelParser {
    fun parseFromJson(json: JSONObject): JsonModel = parse(json) ?: throw JSONException("No model in $json")

    fun parse(args: JSONObject): ParsedModel? = parseFromJson(args)
}
