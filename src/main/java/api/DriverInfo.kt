package api

/**
 * The driver's account, as the server sends it after sign-in.
 */
class DriverInfo : Account() {
    /** The driver's payment details (the companies the driver can be paid through); null until known. */
    @JvmField
    var paymentInfo: data.PaymentInfo? = null
}
