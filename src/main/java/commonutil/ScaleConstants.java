package commonutil;

/**
 * The scales money amounts are kept in.
 */
public final class ScaleConstants {
    /** Amounts are whole hundredths of the currency's unit. */
    public static final int base = 100;
    /** The decimal places an amount is shown with: hundredths. */
    public static final int DEFAULT = 2;

    /**
     * The amount plus the fee, in the amount's currency; no fee adds nothing, and no amount counts
     * as zero.
     */
    public static payments.Money total(payments.LocationRequest amount, payments.LocationRequest fee) {
        long sum = (amount == null || amount.amount == null ? 0L : amount.amount)
                + (fee == null || fee.amount == null ? 0L : fee.amount);
        return new payments.Money(sum, amount != null ? amount.currency : fee != null ? fee.currency : null);
    }

    private ScaleConstants() {
    }
}
