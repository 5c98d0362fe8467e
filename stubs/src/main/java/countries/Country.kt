// Stand-in for the Stripe SDK's Country: its code and name.
package countries

class Country(@JvmField val code: String, @JvmField val name: String)
