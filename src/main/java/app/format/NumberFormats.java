/*
 * Builds locale-aware number or percent formats from currency settings and wraps each in a
 * CachedFormat.
 */
package app.format;

import app.money.CachedFormat;
import app.money.CurrencySettings;
import app.money.FormatStyle;

import java.math.RoundingMode;
import java.text.NumberFormat;

public final class NumberFormats {
    private NumberFormats() {
    }

    /**
     * Builds the format for the settings' locale with minDigits to maxDigits fraction digits;
     * grouping separates thousands.
     */
    public static CachedFormat create(FormatStyle style, CurrencySettings settings, int minDigits, int maxDigits, boolean grouping) {
        // Every style but PERCENT gets the plain number format; a percent format multiplies by
        // 100, so 0.25 prints as 25%.
        NumberFormat format = style == FormatStyle.PERCENT
                ? NumberFormat.getPercentInstance(settings.locale())
                : NumberFormat.getNumberInstance(settings.locale());
        format.setMinimumFractionDigits(minDigits);
        // If minDigits exceeds maxDigits, setting the maximum lowers the minimum to match.
        format.setMaximumFractionDigits(maxDigits);
        format.setGroupingUsed(grouping);
        // With zero fraction digits, 2.5 prints as 3, where the default HALF_EVEN would give 2.
        format.setRoundingMode(RoundingMode.HALF_UP);
        return new CachedFormat(format);
    }
}
