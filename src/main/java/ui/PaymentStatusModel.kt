package ui

/**
 * The payment status block: the current payment and the order's status.
 */
data class PaymentStatusModel(val payment: Any?, val status: Any?)
