/*
 * Tests each PaymentOptions item by comparing its amount with the stored amount through equals(),
 * so only options for that amount pass.
 */
package app.mappers;

import app.cards.PaymentOptions;
import payments.LocationRequest;

/**
 * Keeps the payment options offered for the amount (kind 15).
 */
public final class LocationMatcher implements ej.i_2 {
    public final LocationRequest amount;
    public final int kind;

    public LocationMatcher(LocationRequest amount, int kind) {
        this.amount = amount;
        this.kind = kind;
    }

    @Override
    public boolean test(Object options) {
        // Any other input type throws ClassCastException.
        return amount.equals(((PaymentOptions) options).amount);
    }
}
