// Stand-in for E6.a_2 (a Stripe SDK request setting under a shrunk name): a value and the kind of setting it is (2: the API version header value).
package E6

class a_2(@JvmField val value: String, @JvmField val kind: Int)
