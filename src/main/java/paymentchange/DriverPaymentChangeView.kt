package paymentchange

/**
 * The view side of the payment-change screen.
 */
interface DriverPaymentChangeView
