package app.model2;

import java.util.Collection;

import payments.LocationRequest;

/**
 * A discount coupon on an order: a fixed amount (one amount, or one per currency), a percentage of
 * what remains as a fraction (0.1 is 10%), and a cap on that percentage part.
 */
public final class Coupon {
    public String name;
    public LocationRequest singleAmount;
    public Collection<LocationRequest> appliedAmounts;
    public double percent;
    public LocationRequest appliedAmount;

    @Override
    public String toString() {
        return "Coupon(name=" + name + ", singleAmount=" + singleAmount + ", appliedAmounts=" + appliedAmounts
                + ", percent=" + percent + ", appliedAmount=" + appliedAmount + ")";
    }
}
