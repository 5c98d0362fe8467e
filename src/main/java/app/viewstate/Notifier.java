package app.viewstate;

import java.util.function.Consumer;

/**
 * One property of a bound view (whether it is enabled, whether it shows): publish hands the new
 * value to the binding that applies it.
 */
public final class Notifier {
    private final Consumer<Object> target;

    public Notifier(Consumer<Object> target) {
        this.target = target;
    }

    public void publish(Object value) {
        target.accept(value);
    }
}
