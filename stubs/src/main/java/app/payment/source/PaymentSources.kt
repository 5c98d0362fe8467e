// Stand-in for the payment sources a confirmation can use: a saved method, a new one, or a wallet; new and wallet sources may carry a customer.
package app.payment.source

import app.payment.model.BillingDetails

class PaymentCustomer(@JvmField val billingDetails: BillingDetails?)

abstract class PaymentSource(@JvmField val sourceId: String)

class SavedPaymentSource(sourceId: String, @JvmField val sourceType: String?) : PaymentSource(sourceId)

class NewPaymentSource(sourceId: String, @JvmField val sourceType: String?, @JvmField val customer: PaymentCustomer?) : PaymentSource(sourceId)

class WalletPaymentSource(sourceId: String, @JvmField val customer: PaymentCustomer?) : PaymentSource(sourceId)
