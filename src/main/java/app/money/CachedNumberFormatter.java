/*
 * Formats numbers as text for one CurrencySettings and reuses each CachedFormat after building it
 * on first use. The decimal and percent formats live in volatile fields created by double-checked
 * locking. formatWithDigits keeps a map of formats keyed by FormatKey digit pairs. The static
 * formatterCache holds one instance per settings object and is filled through
 * NumberFormatter.createInstance. Infinite and NaN doubles, and null boxed values, give null
 * instead of text.
 */
package app.money;

import app.chat.SwitchFunction;
import app.format.NumberFormats;

import java.util.concurrent.ConcurrentHashMap;

public final class CachedNumberFormatter implements NumberFormatter {

    /**
     * The first int becomes the key's minDigits and the second its maxDigits, so (0, 2) and (2, 2)
     * get separate cached formats.
     */
    public final String formatWithDigits(double d, int i, int i2) {
        if (Double.isInfinite(d) || Double.isNaN(d)) {
            return null;
        }
        if (this.digitsCache == null) {
            synchronized (this) {
                if (this.digitsCache == null) {
                    this.digitsCache = new ConcurrentHashMap<>();
                }
            }
        }
        FormatKey formatKey = new FormatKey(i, i2);
        // computeIfAbsent runs the SwitchFunction only for a new key, so later calls with an equal
        // digit pair reuse the stored format.
        return ((CachedFormat) this.digitsCache.computeIfAbsent(formatKey, new SwitchFunction(this, 2))).numberFormat.format(d);
    }

    /**
     * Used by format, formatInt, formatInteger, formatLong and formatDouble. The check inside the
     * lock stops two threads from both creating the format, and volatile lets the unlocked check
     * see the finished object.
     */
    public final CachedFormat getDecimalFormatter() {
        if (decimalFormatter == null) {
            synchronized (this) {
                if (decimalFormatter == null) {
                    decimalFormatter = NumberFormats.create(FormatStyle.DECIMAL, settings, 0, 10, false);
                }
            }
        }
        return decimalFormatter;
    }

    public CachedNumberFormatter(CurrencySettings currencySettings) {
        this.settings = currencySettings;
    }

    public static final ConcurrentHashMap formatterCache = new ConcurrentHashMap();
    public final CurrencySettings settings;
    public volatile CachedFormat decimalFormatter;
    public volatile CachedFormat percentFormatter;
    public volatile ConcurrentHashMap digitsCache;

    public final String format(Double d) {
        if (d == null || d.isInfinite() || d.isNaN()) {
            return null;
        }
        return getDecimalFormatter().numberFormat.format(d);
    }

    public final String formatInt(int i) {
        return getDecimalFormatter().numberFormat.format(i);
    }

    public final String formatInteger(Integer num) {
        if (num == null) {
            return null;
        }
        return getDecimalFormatter().numberFormat.format(num.intValue());
    }

    public final String formatLong(long j) {
        return getDecimalFormatter().numberFormat.format(j);
    }

    public final String formatPercent(double d) {
        if (Double.isInfinite(d) || Double.isNaN(d)) {
            return null;
        }
        if (this.percentFormatter == null) {
            synchronized (this) {
                if (this.percentFormatter == null) {
                    this.percentFormatter = NumberFormats.create(FormatStyle.PERCENT, this.settings, 0, 2, false);
                }
            }
        }
        return this.percentFormatter.numberFormat.format(d);
    }

    public final String formatDouble(double d) {
        if (Double.isInfinite(d) || Double.isNaN(d)) {
            return null;
        }
        return getDecimalFormatter().numberFormat.format(d);
    }
}
