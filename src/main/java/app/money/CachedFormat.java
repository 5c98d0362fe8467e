package app.money;

import java.text.NumberFormat;

// A number format built once for one style, settings and digit range.
public final class CachedFormat {
    public final NumberFormat numberFormat;

    public CachedFormat(NumberFormat numberFormat) {
        this.numberFormat = numberFormat;
    }
}
