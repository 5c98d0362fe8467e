package app.model2;

import java.util.ArrayList;

import payments.ChatId;

/**
 * An order's tariff: the minimum (base) amount, the start charge, the rates per kilometre and per
 * hour with the distance (metres) and time (milliseconds) they include, a cap (0 for none), the
 * taximeter factor it was set up for, how the price is shown and metered, an optional fixed-price
 * adjustment and the charges added on top of the fare.
 */
public final class Tariff {
    public ChatId id;
    public long baseAmount;
    public Long startCharge;
    public Long perKilometer;
    public long perHour;
    public long includedMileage;
    public long includedTime;
    public long maxAmount;
    public float taximeterFactor;
    /** When the price is paid; null when not after the trip. */
    public PaymentTiming paymentTiming;
    public PriceMode priceMode;
    public PricingMode pricingMode;
    public Adjustment adjustment;
    public ArrayList additionalCharges = new ArrayList();
    /** The vehicle class and the kind of tariff it is; the session drops a tariff lacking either. */
    public VehicleType vehicleType;
    public String tariffType;

    @Override
    public String toString() {
        return "Tariff(id=" + id + ", baseAmount=" + baseAmount + ", startCharge=" + startCharge
                + ", perKilometer=" + perKilometer + ", perHour=" + perHour + ", maxAmount=" + maxAmount
                + ", taximeterFactor=" + taximeterFactor + ", priceMode=" + priceMode
                + ", pricingMode=" + pricingMode + ")";
    }
}
