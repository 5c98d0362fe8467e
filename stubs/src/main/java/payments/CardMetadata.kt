// Stand-in for Stripe's card metadata (under the payments package): the number range, its length, brand and country.
package payments

class CardMetadata(@JvmField val accountRange: AccountRange, @JvmField val panLength: Int, @JvmField val brand: CardBrand, @JvmField val country: String?) : models.ParsedPayload()
