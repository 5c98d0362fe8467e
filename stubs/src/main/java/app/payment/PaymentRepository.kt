// Stand-in for the Stripe API repository of payment confirmations: no Stripe API is reachable from this build, so each call fails.
package app.payment

import app.payment.model.ConfirmParams
import app.payment.model.ConfirmedIntent
import app.payment.model.PaymentDetailsParams
import app.payment.request.RequestOptions

open class PaymentRepository {
    open fun submitDetails(params: PaymentDetailsParams, options: RequestOptions): Result<Any?> = unreachable("payment details")

    open fun confirmPayment(intentId: String, params: ConfirmParams, options: RequestOptions): Result<ConfirmedIntent> = unreachable("payment intent $intentId")

    open fun confirmSetup(intentId: String, params: ConfirmParams, options: RequestOptions): Result<ConfirmedIntent> = unreachable("setup intent $intentId")

    private fun <T> unreachable(what: String): Result<T> = Result.failure(IllegalStateException("The Stripe API cannot be reached for $what"))
}
