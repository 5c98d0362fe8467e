package app.model;

import payments.ChargeKind;
import payments.FeeRate;
import payments.LocationRequest;

/**
 * A fee worked out for an amount: what kind of charge it is, the amount it comes to, the rate it
 * was worked out with (which names the payment method it applies to) and its label.
 */
public final class FeeQuote {
    public ChargeKind kind;
    public LocationRequest amount;
    public FeeRate rate;
    public String label;
}
