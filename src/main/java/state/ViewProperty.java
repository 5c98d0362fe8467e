package state;

import java.util.function.Consumer;

/**
 * One property of a bound view besides its value (a label, a loading flag, a placeholder, a
 * range...): the last value emitted is kept and handed to the view's setter once one is attached.
 */
public final class ViewProperty {
    public Object value;
    public Consumer<Object> target;

    public void emit(Object value) {
        this.value = value;
        if (target != null) {
            target.accept(value);
        }
    }

    /** The view's setter for this property; it gets the value emitted so far at once. */
    public void attach(Consumer<Object> target) {
        this.target = target;
        if (value != null) {
            target.accept(value);
        }
    }
}
