package app.money;

import app.model.DisplayFilter;
import app.resources.StringResources;

/**
 * What the driver's lists are written with: the unit system they are shown in, the texts and
 * the number formatter.
 */
public final class BrowserHost {
    public final DisplayFilter units;
    public final StringResources strings;
    public final NumberFormatter numbers;

    public BrowserHost(DisplayFilter units, StringResources strings, NumberFormatter numbers) {
        this.units = units;
        this.strings = strings;
        this.numbers = numbers;
    }
}
