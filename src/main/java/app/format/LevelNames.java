package app.format;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Names the driver's levels by their index: levels are numbered from 1 for the driver.
 */
public final class LevelNames {
    public final Locale locale;

    public LevelNames(Locale locale) {
        this.locale = locale;
    }

    public String nameAt(int index) {
        return NumberFormat.getIntegerInstance(locale).format(index + 1);
    }
}
