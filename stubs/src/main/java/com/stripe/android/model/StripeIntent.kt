// Stand-in for the Stripe SDK's StripeIntent: the intent statuses by their API code (no caller names one, so none is listed).
package com.stripe.android.model

interface StripeIntent {
    enum class Status(val code: String)
}
