package stripe

/**
 * The view side of the Stripe-account information screen.
 */
interface StripeInfoView
