package views;

import java.util.function.Consumer;

/**
 * One settable property of a bound view (its placeholder, whether it is enabled): set hands the
 * value to the binding that shows it.
 */
public final class Slot<T> {
    private final Consumer<T> target;

    public Slot(Consumer<T> target) {
        this.target = target;
    }

    public void set(T value) {
        target.accept(value);
    }
}
