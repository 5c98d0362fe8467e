package relay;

import app.throttle.LibraryThrottler;

import java.util.function.Consumer;

/**
 * Relays a library's enabled state by kind: 5 hands it to the library's consumer.
 */
public final class ToggleRelay implements Consumer {
    public final int kind;
    public final LibraryThrottler owner;
    public final Consumer consumer;

    public ToggleRelay(int kind, LibraryThrottler owner, Consumer consumer) {
        this.kind = kind;
        this.owner = owner;
        this.consumer = consumer;
    }

    @Override
    public void accept(Object enabled) {
        if (kind != 5) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        consumer.accept(enabled);
    }
}
