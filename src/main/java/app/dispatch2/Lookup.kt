package app.dispatch2

/** Looks things up through the service it is made with (the API wrapper or the message client). */
class Lookup(@JvmField val service: Any)
