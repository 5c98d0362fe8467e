package app.money;

import java.math.BigDecimal;
import java.util.function.Function;

/**
 * Reads the amount typed in a money input (kind 23) as hundredths of its currency's unit; a blank
 * or unreadable text gives null. "12,5" and "12.50" both give 1250.
 */
public final class AmountFormatter implements Function {
    public final int kind;

    public AmountFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        String text = value == null ? "" : value.toString().trim().replace(',', '.');
        if (text.isEmpty()) {
            return null;
        }
        try {
            return new BigDecimal(text).movePointRight(2).longValue();
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
