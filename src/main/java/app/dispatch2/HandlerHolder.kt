package app.dispatch2

/**
 * Holds the registry of message handlers a flow sends through.
 */
class HandlerHolder(@JvmField val registry: Any?)
