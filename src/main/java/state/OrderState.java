package state;

import app.model2.OrderStatus;

import java.util.List;

import order.Order;
import order.OrderDetails;
import order.OrderSession;
import order.OrderTotals;
import order.Tariff;
import payments.CurrencyCode;
import payments.Money;
import payments.Payment;
import payments.PaymentStatus;

/**
 * An order at one moment: the session it is in, its details (may be missing), its status, the
 * payments made for it, what has been paid and the extra products on it.
 */
public class OrderState {
    public final Object session;
    private final OrderDetails details;
    /** Moves as the order goes on (orders.Pager.setStatus). */
    protected OrderStatus status;
    private final List payments;
    private final Money paid;
    private final Object products;

    public OrderState(Object session, OrderDetails details, OrderStatus status, List payments, Money paid, Object products) {
        this.session = session;
        this.details = details;
        this.status = status;
        this.payments = payments;
        this.paid = paid;
        this.products = products;
    }

    public Order order() {
        return ((OrderSession) session).order;
    }

    public OrderDetails details() {
        return details;
    }

    public OrderStatus status() {
        return status;
    }

    public List paymentHistory() {
        return payments;
    }

    /** The latest payment, or null when none was made. */
    public payments.Payment currentPayment() {
        return payments.isEmpty() ? null : (payments.Payment) payments.get(payments.size() - 1);
    }

    /** What has been paid: as given, else what the payments that went through (PAID) came to; null when none did. */
    public Money paidAmount() {
        Money sum = paid;
        for (Object made : paid == null ? payments : java.util.List.of()) {
            Payment payment = (Payment) made;
            if (payment.paymentStatus == PaymentStatus.PAID && payment.money != null) {
                sum = new Money((sum == null ? 0L : sum.amount) + payment.money.amount, payment.money.currency);
            }
        }
        return sum;
    }

    public Money finalCost() {
        OrderTotals totals = order().totals;
        return totals == null ? null : totals.totalCost;
    }

    public Object extraProducts() {
        return products;
    }

    /**
     * Totals from the tariff alone: the base cost plus the distance, time and waiting parts, in
     * the currency given; no extra cost, tax or discount yet.
     */
    public OrderTotals computeTotals(Tariff tariff, Object rates, CurrencyCode currency) {
        long amount = tariff.baseCost != null ? tariff.baseCost : 0L;
        for (Money part : new Money[]{tariff.distanceCost, tariff.timeCost, tariff.waitingCost}) {
            if (part != null && part.amount != null) {
                amount += part.amount;
            }
        }
        Money tariffCost = new Money(amount, currency);
        return new OrderTotals(tariffCost, null, null, null, tariffCost, null, null, null, null);
    }
}
