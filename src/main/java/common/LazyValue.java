/*
 * Runs the supplier once, under a lock, on the first getValue or get; later calls return the
 * stored result.
 */
package common;

import java.util.function.Supplier;

import kotlin.Lazy;

/**
 * Computes its value on first use, once, and keeps it.
 */
public final class LazyValue implements Lazy<Object> {
    private Supplier<?> factory;
    private volatile Object value;
    private volatile boolean initialized;

    public LazyValue(Supplier<?> factory) {
        this.factory = factory;
    }

    @Override
    public Object getValue() {
        if (!initialized) {
            synchronized (this) {
                // Rechecked under the lock so that racing threads run the factory only once.
                if (!initialized) {
                    value = factory.get();
                    // Written after value, so a thread that sees it true also sees the value.
                    initialized = true;
                    factory = null;
                }
            }
        }
        return value;
    }

    public Object get() {
        return getValue();
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }
}
