package payments;

import model.PaymentMethod;

/**
 * One rate of a fee: a fixed base amount (hundredths) plus a percentage (0 to 100) of the amount
 * charged, for one payment method (any method when null).
 */
public class FeeRate {
    public long baseAmount;
    public double percent;
    public PaymentMethod method;
}
