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
    /** The wallet top-up channel of the same name as the method; null for a method no channel has. */
    public final app.model2.PaymentChannel channel;
    /** The saved card the top-up is paid with; null when it is paid otherwise. */
    public app.cards.SavedCard card;

    public PaymentInfo(LocationRequest amount, LocationRequest fee, OrderDetails order, PaymentMethod method) {
        this.amount = amount;
        this.fee = fee;
        this.order = order;
        this.method = method;
        app.model2.PaymentChannel channel = null;
        for (app.model2.PaymentChannel each : app.model2.PaymentChannel.values()) {
            if (method != null && each.name().equals(method.name())) {
                channel = each;
            }
        }
        this.channel = channel;
    }
}
