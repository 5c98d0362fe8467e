package events

/** The result a ResultCallback is handed, under the name its providers use. */
typealias ValueProvider = CallbackResult
