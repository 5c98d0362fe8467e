// Stand-in for Stripe's AccountRange: the card numbers from low to high, their length, brand and country.
package cardmetadata

data class AccountRange(
    val low: String,
    val high: String,
    val panLength: Int,
    val brand: String,
    val country: String?,
)
