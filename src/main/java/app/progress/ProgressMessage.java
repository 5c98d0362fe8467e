package app.progress;

import java.util.function.Supplier;

import app.resources.StringResources;

/**
 * The message a progress indicator shows, from the screen's texts; kind 1 is the plain
 * please-wait text.
 */
public final class ProgressMessage implements Supplier<String> {
    public final StringResources strings;
    public final int kind;

    public ProgressMessage(StringResources strings, int kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public String get() {
        switch (kind) {
            case 1:
            default:
                return strings.pleaseWait();
        }
    }
}
