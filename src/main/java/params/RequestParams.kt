package params

/** What a request is built from: its payload. */
class RequestParams(@JvmField val payload: Any?)
