package app.format;

import java.util.Locale;

/**
 * Formats a distance in meters in the unit a tariff counts in: meters or kilometers, or miles.
 */
public final class DistanceFormatter {
    public final Unit unit;

    public DistanceFormatter(Unit unit) {
        this.unit = unit == null ? Unit.KILOMETERS : unit;
    }

    /** The distance in metres, rounded to whole metres. */
    public String format(float meters, boolean exact) {
        return format(Math.round((double) meters), exact);
    }

    /** The distance; exact gives two decimals instead of one. */
    public String format(long meters, boolean exact) {
        String pattern = exact ? "%.2f %s" : "%.1f %s";
        if (unit == Unit.MILES) {
            return String.format(Locale.getDefault(), pattern, meters / 1609.344, "mi");
        }
        if (meters < 1000) {
            return meters + " m";
        }
        return String.format(Locale.getDefault(), pattern, meters / 1000.0, "km");
    }

    public enum Unit {
        KILOMETERS,
        MILES
    }
}
