package app.money;

import java.util.Locale;

/**
 * Writes a coordinate with six decimals and a dot, whatever the device locale.
 */
public final class CoordinateFormatter {
    public final String format(double value) {
        return String.format(Locale.US, "%.6f", value);
    }
}
