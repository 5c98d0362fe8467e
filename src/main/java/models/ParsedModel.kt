package models

/**
 * A model a parser read from JSON (the same thing as [JsonModel]).
 */
typealias ParsedModel = JsonModel
