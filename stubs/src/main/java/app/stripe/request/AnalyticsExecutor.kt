// Stand-in for the Stripe SDK's analytics executor (under app.stripe.request): app.providers.AnalyticsExecutor under this name.
package app.stripe.request

typealias AnalyticsExecutor = app.providers.AnalyticsExecutor
