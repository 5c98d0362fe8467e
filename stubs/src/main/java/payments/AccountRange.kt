// Stand-in for Stripe's card-number range (under the payments package): from low to high.
package payments

class AccountRange(@JvmField val low: String, @JvmField val high: String)
