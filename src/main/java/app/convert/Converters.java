package app.convert;

import java.math.BigDecimal;

import app.model2.PaymentValue;

/**
 * Converts amounts for payment requests.
 */
public final class Converters {
    private Converters() {
    }

    /** Hundredths (2500) to whole units (25.00); no amount gives null. */
    public static PaymentValue convert(Long hundredths) {
        return hundredths == null ? null : new PaymentValue(BigDecimal.valueOf(hundredths, 2));
    }
}
