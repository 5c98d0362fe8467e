package driverpayment;

import payments.LocationRequest;

/**
 * A fee: its percent and the amount it comes to.
 */
public final class PercentageFee {
    public final double percent;
    public final LocationRequest amount;

    public PercentageFee(double percent, LocationRequest amount) {
        this.percent = percent;
        this.amount = amount;
    }
}
