package requestsources

/**
 * Where rate-limited requests come from: clock is the limiter that hands out each request's
 * sequence (recordEvent) and is told when it has been sent (onEventSent).
 */
class RequestSource(@JvmField val clock: Any?)
