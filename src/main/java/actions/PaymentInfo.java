package actions;

import app.model2.PaymentMethod;
import orders.OrderDetails;
import payments.LocationRequest;

/**
 * What the top-up confirmation shows: the amount, the fee (null when there is none), the order
 * and the payment method.
 */
public final class PaymentInfo {
    public final LocationRequest amount;
    public final LocationRequest fee;
    public final OrderDetails order;
    public final PaymentMethod method;

    public PaymentInfo(LocationRequest amount, LocationRequest fee, OrderDetails order, PaymentMethod method) {
        this.amount = amount;
        this.fee = fee;
        this.order = order;
        this.method = method;
    }
}
