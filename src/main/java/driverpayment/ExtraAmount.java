package driverpayment;

import payments.LocationRequest;

/**
 * The extra amount of an order: none, pending, or set to amount (kind, by ordinal).
 */
public final class ExtraAmount {
    public final Kind kind;
    public final LocationRequest amount;

    public ExtraAmount(Kind kind, LocationRequest amount) {
        this.kind = kind;
        this.amount = amount;
    }

    public enum Kind {
        NONE,
        PENDING,
        SET
    }
}
