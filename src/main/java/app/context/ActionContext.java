package app.context;

import app.resources.StringResources;

import java.util.function.Supplier;

/**
 * What a screen controller formats its texts with: the screen texts (and, once the ring is in, the
 * number, money and date formatters it reads as well).
 */
public class ActionContext {
    public final Supplier<StringResources> strings;

    public ActionContext(Supplier<StringResources> strings) {
        this.strings = strings;
    }

    public StringResources strings() {
        return strings.get();
    }
}
