/*
 * Declares the number-to-text operations and supplies INSTANCE, the formatter for
 * CurrencySettings.DEFAULT.
 */
package app.money;

public interface NumberFormatter {
    // Shared formatter for the default currency settings.
    public static final NumberFormatter INSTANCE = createInstance();

    static NumberFormatter createInstance() {
        CurrencySettings settings = CurrencySettings.DEFAULT;
        // Goes through the static formatterCache, so INSTANCE is the same object that any other
        // lookup of DEFAULT through that map returns.
        return (NumberFormatter) CachedNumberFormatter.formatterCache.computeIfAbsent(settings, new FieldExtractor(0));
    }

    String format(Double d);

    String formatDouble(double d);

    String formatInt(int i);

    String formatInteger(Integer num);

    String formatLong(long j);

    String formatPercent(double d);

    /** A price multiplier, such as x1.5. */
    default String formatMultiplier(double d) {
        return "x" + formatDouble(d);
    }

    String formatWithDigits(double d, int i, int i2);
}
