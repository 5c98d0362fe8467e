package driverpayment;

import java.util.Collection;

import app.tuples.Triple;
import payments.LocationRequest;

/**
 * The rows of an order's payment report: the detailed ones (price, duration, distance, tariff as
 * kind, unit and name, surcharge, additional amount, fee, included), the total and extras, the
 * multiplier and one amount per payment method (ValuePair of method and amount).
 */
public final class PaymentDetails {
    public boolean detailed;
    public double multiplier = 1.0;
    public LocationRequest extrasAmount;
    public LocationRequest totalAmount;
    public LocationRequest additionalAmount;
    public LocationRequest surchargeAmount;
    public Triple tariff;
    public Long distance;
    public app.format.DistanceFormatter.Unit distanceUnit;
    public Long duration;
    public LocationRequest price;
    public PercentageFee fee;
    public boolean included;
    public Collection methodAmounts = java.util.Collections.emptyList();
}
