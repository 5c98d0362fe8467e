// Stand-in for the Stripe SDK's request options (under app.stripe.request): app.payment.request.RequestOptions under this name.
package app.stripe.request

typealias RequestOptions = app.payment.request.RequestOptions
