package configtree

/** A node of a remote config tree: a JSON object (array, string and node read its members). */
typealias ConfigNode = json.JsonObject
