package order;

import java.util.Collection;
import java.util.List;

/**
 * Details of an order that come with it: extra details as JSON text, how it is to be paid, the
 * methods it accepts and the booster factor. Any of them may be missing.
 */
public final class OrderDetails {
    public final String extraDetails;
    public final List paymentItems;
    public final Collection paymentMethods;
    public final Double boosterFactor;
    /** The unit distances are shown in, the tariff the order counts by and how it is to be paid. */
    public app.format.DistanceFormatter.Unit unitSystem;
    public app.model2.Tariff tariff;
    public app.model2.OrderPayment payment;
    /** The order's id, how its details screen shows it, and the payments made in its chat. */
    public Object id;
    public final pagers.Pager.Config config = new pagers.Pager.Config();
    public final pagers.Pager.Payments payments = new pagers.Pager.Payments();

    public OrderDetails(String extraDetails, List paymentItems, Collection paymentMethods, Double boosterFactor) {
        this.extraDetails = extraDetails;
        this.paymentItems = paymentItems;
        this.paymentMethods = paymentMethods;
        this.boosterFactor = boosterFactor;
    }
}
