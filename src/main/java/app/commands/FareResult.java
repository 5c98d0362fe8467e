package app.commands;

import payments.LocationRequest;

/**
 * A calculated fare and the price multiplier that was actually applied to it.
 */
public final class FareResult {
    public final LocationRequest amount;
    public final double multiplier;

    public FareResult(LocationRequest amount, double multiplier) {
        this.amount = amount;
        this.multiplier = multiplier;
    }
}
