// Stand-in for org.json's JSONObject under a shrunk name: the same object, read with optString.
package app.json

import org.json.JSONObject

class ConfigObject(json: String) : JSONObject(json)
