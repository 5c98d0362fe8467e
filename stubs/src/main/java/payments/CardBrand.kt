// Stand-in for Stripe's card brand (under the payments package), by its API code; no caller names one, so none is listed.
package payments

enum class CardBrand(val code: String)
