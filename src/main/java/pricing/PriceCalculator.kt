package pricing

import model.Money
import model.PaymentMethod
import order.Tariff

/** A session's discount: a share of the cost in percent, at most [limit] when one is set. */
class DiscountPolicy(@JvmField val percent: Int, @JvmField val limit: Money?)

/**
 * The payment screen's cost rules: the discount a session's policy grants, and what a tariff
 * adds to an amount paid by a method.
 */
object PriceCalculator {
    /** The discount the policy (a [DiscountPolicy]) grants on the amount; none without either. */
    @JvmStatic
    fun discount(amount: Money?, policy: Any?): Money? {
        if (amount == null || policy !is DiscountPolicy) return null
        var value = (amount.amount ?: 0L) * policy.percent / 100
        val limit = policy.limit?.amount
        if (limit != null && value > limit) value = limit
        return Money(value, amount.currency)
    }

    /** Whether the tariff charges a service fee (one above zero). */
    @JvmStatic
    fun hasServiceFee(tariff: Tariff): Boolean = (tariff.serviceFee?.amount ?: 0L) > 0L

    /** The amount to pay by the method: cash pays it as it is, other methods add the tariff's service fee. */
    @JvmStatic
    fun adjustForPayment(tariff: Tariff, amount: Money?, method: PaymentMethod): Money? {
        if (amount == null || method == PaymentMethod.CASH || !hasServiceFee(tariff)) return amount
        return Money((amount.amount ?: 0L) + (tariff.serviceFee!!.amount ?: 0L), amount.currency)
    }
}
