package app.presenter

import app.model2.OrderStatus
import edit.CostType
import model.Money
import model.PaymentMethod
import order.OrderSession
import order.OrderTotals
import util.MoneyMath

/**
 * The payment screen's reactions, by kind: 0 the cost the driver entered, 2 the change handed
 * over (cash is then paid), 3 a failed issue report, 4 a change of the order, 5 an update of the
 * order's payment, 6 and 8 which totals and costs are taken (new totals only; costs while the
 * summary is reviewed), 7 new totals, 9 a new cost for the order (the order's totals are shown again).
 */
class Consumer(@JvmField val presenter: OrderPaymentPresenter, @JvmField val kind: Int) : ej.f_2, ej.i_2 {
    override fun accept(value: Any?) {
        when (kind) {
            0 -> setCost(value as Money?)
            2 -> presenter.payWithMethod(PaymentMethod.CASH)
            3 -> presenter.logger.warn("Payment issue report failed", value as Throwable)
            4, 5 -> {
                refresh(presenter.orderState.order().totals)
                // The order's status moved on (its cost confirmed, it waits for its payment): the screen's stage follows it.
                presenter.advanceStage()
            }
            9 -> refresh(presenter.orderState.order().totals)
            7 -> refresh(value as OrderTotals)
        }
    }

    override fun test(value: Any?): Boolean = when (kind) {
        // Totals the screen already shows are skipped.
        6 -> value != presenter.orderTotals
        // A new cost matters only while the driver still reviews the summary.
        else -> presenter.orderState.status() == OrderStatus.REVIEW_SUMMARY
    }

    private fun refresh(totals: OrderTotals?) {
        if (totals != null) {
            presenter.orderTotals = totals
        }
        presenter.refreshAll()
    }

    /**
     * An extra cost is taken as entered. A total (set where the cost adjustment is off) is checked
     * against the tariff cost and tax: below them (a negative extra) it is refused as wrong, else
     * it is the trip's cost (with the tax on top), which the confirmation sends.
     */
    private fun setCost(cost: Money?) {
        val totals = presenter.orderTotals ?: return
        var extra = cost
        var tariffCost = totals.tariffCost
        var totalCost = totals.totalCost
        if (presenter.costType == CostType.TOTAL && cost != null) {
            val amount = MoneyMath.subtract(cost, MoneyMath.add(totals.tariffCost, totals.tax))?.amount ?: 0L
            if (amount < 0L) {
                presenter.showWrongTotal(amount)
                return
            }
            extra = totals.extraCost
            tariffCost = MoneyMath.subtract(cost, totals.tax)
            totalCost = cost
        }
        val updated = OrderTotals(tariffCost, extra, totals.tax, totals.discount, totalCost,
            totals.costBeforeBooster, totals.boosterAmount, totals.boosterCost, totals.prepaymentLimit)
        (presenter.orderState.session as OrderSession).order.totals = updated
        refresh(updated)
    }
}
