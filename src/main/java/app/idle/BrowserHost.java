package app.idle;

import java.util.function.Consumer;

/**
 * Receives the entries a TimeoutGate lets through.
 */
public final class BrowserHost {
    public final Consumer<Entry> handler;

    public BrowserHost(Consumer<Entry> handler) {
        this.handler = handler;
    }

    public void handle(Entry entry) {
        handler.accept(entry);
    }
}
