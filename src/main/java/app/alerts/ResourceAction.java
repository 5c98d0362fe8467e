package app.alerts;

import app.resources.StringResources;

import java.util.function.Supplier;

/**
 * A text a screen shows, read from its texts when it is shown; kind 1 is the "please wait"
 * message of a progress overlay.
 */
public final class ResourceAction implements Supplier<String> {
    public final StringResources strings;
    public final int kind;

    public ResourceAction(StringResources strings, int kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public final String get() {
        switch (kind) {
            default:
                return strings.pleaseWait();
        }
    }
}
