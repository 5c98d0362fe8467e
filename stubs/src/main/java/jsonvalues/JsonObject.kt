// Stand-in for a JSON library's object under a short package: the project's json.JsonObject (one thing under two names).
package jsonvalues

typealias JsonObject = json.JsonObject
