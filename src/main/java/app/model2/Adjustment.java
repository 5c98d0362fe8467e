package app.model2;

/**
 * A tariff's fixed-price adjustment: the amount charged instead of the start charge, with the
 * distance (metres) and time (milliseconds) it includes.
 */
public final class Adjustment {
    public long amount;
    public long includedMileage;
    public long includedTime;
    public boolean enabled;
}
