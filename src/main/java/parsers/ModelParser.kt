package parsers

import models.JsonModel
import org.json.JSONObject

/**
 * Reads a model from a JSON object.
 */
interface ModelParser {
    fun parseFromJson(json: JSONObject): JsonModel
}
