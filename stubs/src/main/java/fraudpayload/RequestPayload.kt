// Stand-ins for a payment SDK's fraud-detection request pieces: the ids a request carries (any may be missing) and the payload sent under the request's id.
package fraudpayload

class SessionIds(@JvmField val deviceId: String?, @JvmField val sessionId: String?, @JvmField val primaryId: String?)

class RequestPayload(@JvmField val id: String, @JvmField val params: Map<String, Any?>)
