// Stand-in for the Stripe financial-connections sheet arguments: passed in an intent.
package sheet

import java.io.Serializable

class SheetArgs(@JvmField val clientSecret: String?, @JvmField val publishableKey: String?) : Serializable
