package presenter;

import java.util.function.BiConsumer;

/**
 * One value of a presenter's state. Its binder writes it into the presenter's view: on each change
 * while a view is attached, and again whenever a view attaches.
 */
public final class Property {
    public final StatePanel owner;
    public final BiConsumer binder;
    public Object value;

    public Property(StatePanel owner, Object value, BiConsumer binder) {
        this.owner = owner;
        this.value = value;
        this.binder = binder;
        owner.properties.add(this);
    }

    public final void setValue(Object value) {
        this.value = value;
        Object view = owner.view;
        if (view != null) {
            binder.accept(view, value);
        }
    }

    final void push(Object view) {
        binder.accept(view, value);
    }
}
