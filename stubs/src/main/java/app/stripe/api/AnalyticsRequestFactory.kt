// Stand-in for the Stripe SDK's analytics request factory (under app.stripe.api): app.providers.AnalyticsRequestFactory under this name.
package app.stripe.api

typealias AnalyticsRequestFactory = app.providers.AnalyticsRequestFactory
