// Stand-in for the Stripe SDK's API repository (under app.stripe.api): its context and publishable key; no Stripe API is reachable here.
package app.stripe.api

import android.content.Context

class StripeRepository(@JvmField val context: Context, @JvmField val publishableKeyProvider: () -> String)
