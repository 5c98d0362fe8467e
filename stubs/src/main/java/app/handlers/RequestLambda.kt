// Stand-in for the Stripe SDK's request options lambda: its kind, the key it is made with, and its continuation.
package app.handlers

class RequestLambda(@JvmField val kind: Int, @JvmField val key: Any?, @JvmField val continuation: Any?)
