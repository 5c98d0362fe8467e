package callables;

import java.util.concurrent.Callable;

/**
 * The value a request falls back to; kind 1: no ECH config, an empty byte array.
 */
public final class DefaultCallable implements Callable {
    public final int kind;

    public DefaultCallable(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        return new byte[0];
    }
}
