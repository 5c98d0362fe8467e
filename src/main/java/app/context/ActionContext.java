package app.context;

import app.format.CountdownStringer;
import app.resources.StringResources;

import java.util.function.Supplier;

/**
 * What a screen controller formats its texts with: the screen texts and the countdown of a job's
 * start (and, once the ring is in, the number, money and date formatters it reads as well).
 */
public class ActionContext {
    public final Supplier<StringResources> strings;
    /** Formats the time left until a job starts. */
    public final CountdownStringer countdown;

    public ActionContext(Supplier<StringResources> strings, CountdownStringer countdown) {
        this.strings = strings;
        this.countdown = countdown;
    }

    public StringResources strings() {
        return strings.get();
    }

    public CountdownStringer snapshot() {
        return countdown;
    }
}
